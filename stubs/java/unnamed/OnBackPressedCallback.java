/*
 * Plain stand-in: replaces OnBackPressedCallback (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class OnBackPressedCallback {
    public final java.util.concurrent.CopyOnWriteArrayList<sj1> a = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final java.util.concurrent.CopyOnWriteArrayList<AutoCloseable> c = new java.util.concurrent.CopyOnWriteArrayList<>();
}
