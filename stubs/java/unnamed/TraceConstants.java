/*
 * Plain stand-in: replaces TraceCompat constants (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TraceConstants {
    public static int ID;
}
