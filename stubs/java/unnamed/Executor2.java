/*
 * Replaces the renamed executor interface of WorkManager's task executor (and GMS tasks).
 */
package unnamed;

import java.util.concurrent.Executor;

public interface Executor2 extends Executor {
}
