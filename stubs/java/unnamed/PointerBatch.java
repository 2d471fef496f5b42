/*
 * Stand-in for a renamed Jetpack Compose class (Pointer input hit-test result holder).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.List;

public class PointerBatch {
    public int type;
    public List pointers;

    public PointerBatch() {
    }

    /** A pointer event of the given changes; the internal event it came from is not kept. */
    public PointerBatch(List pointers, Object internalEvent) {
        this.pointers = pointers;
    }
}
