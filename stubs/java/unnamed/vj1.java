/*
 * Plain stand-in: replaces back navigation event dispatcher (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class vj1 {
    public v62 c;

    public void dispatch() {
    }
}
