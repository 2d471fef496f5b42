/*
 * Plain stand-in: replaces tracing async section API 29 helper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TraceApi29 {
    /** Ends the async trace section of that name and cookie (API 29 and later). */
    public static void endAsyncSection(String sectionName, int cookie) {
        android.os.Trace.endAsyncSection(sectionName, cookie);
    }
}
