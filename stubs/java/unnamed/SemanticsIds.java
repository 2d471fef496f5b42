/*
 * Stand-in for a renamed Jetpack Compose class (Compose semantics id generator).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class SemanticsIds {
    public static final AtomicInteger nextId = null;
}
