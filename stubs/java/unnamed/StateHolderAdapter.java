/*
 * Plain stand-in: replaces datatransport encoder for a record type (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class StateHolderAdapter {
    public static Object INSTANCE;
}
