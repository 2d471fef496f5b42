/*
 * Replaces the datastore file reader whose suspend function ResumableCall3 re-enters. No job of
 * the app reads a DataStore file, so resume completes at once.
 */
package unnamed;

public class CoroutineOwner {
    public static Object resume(CoroutineOwner owner, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
