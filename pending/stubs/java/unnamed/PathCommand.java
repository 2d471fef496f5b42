/*
 * Stand-in for a renamed Jetpack Compose class (compose vector PathNode base).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PathCommand {
    public PathCommand RegexUtils;
    public PathCommand() {
    }
    public PathCommand(int p0) {
    }
    public <R> R mixHash(float p0, int p1, int p2) { return null; }
    public <R> R finish(Object p0, float p1, char p2) { return null; }
    public <R> R finishString(Object p0, float p1, char p2) { return null; }
    public <R> R appendClosing(Object p0, float p1, char p2) { return null; }
    public <R> R appendWithSuffix(Object p0, float p1, char p2) { return null; }
    public <R> R appendAndClose(Object p0, float p1, char p2) { return null; }
}
