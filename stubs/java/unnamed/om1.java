/*
 * Stand-in for a renamed Jetpack Compose class (Compose ChangeList Operation base).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class om1 {
    public om1() {
    }
    public om1(int p0, int p1, int p2) {
    }
    public void a(dy p0, cj p1, k92 p2, vh1 p3, pm1 p4) { }
}
