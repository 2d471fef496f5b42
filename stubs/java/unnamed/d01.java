/*
 * Replaces the renamed kotlinx.coroutines IncompleteStateBox: wraps an incomplete job state (a) so
 * that it is not mistaken for the job's final value.
 */
package unnamed;

public final class d01 {
    public final Object a;

    public d01(Object state) {
        this.a = state;
    }
}
