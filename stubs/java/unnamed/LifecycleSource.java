/*
 * Plain stand-in: replaces LifecycleObserver passed to generated adapter (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class LifecycleSource {

}
