/*
 * Stand-in for a renamed Jetpack Compose class (vector PathNode base).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class np1 {
    public np1 RegexUtils;
    public np1() {
    }
    public np1(int p0) {
    }
    public <R> R hashFloat(float p0, int p1, int p2) { return null; }
    public <R> R appendAndBuild(Object p0, float p1, char p2) { return null; }
}
