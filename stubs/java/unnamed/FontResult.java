/*
 * Plain stand-in: replaces FontsContractCompat font fetch result with resultCode (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class FontResult {
    public int resultCode;
    public android.net.Uri uri;
}
