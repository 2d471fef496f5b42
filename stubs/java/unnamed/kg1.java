/*
 * Plain stand-in: replaces back-event handler queue in back dispatcher (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class kg1 {
    public final java.util.ArrayDeque<sj1> e = new java.util.ArrayDeque<>();

    public void b() {
    }
}
