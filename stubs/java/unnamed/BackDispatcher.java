/*
 * Plain stand-in: replaces androidx.activity back dispatcher for predictive back (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class BackDispatcher {
    public Object activeCallback;
}
