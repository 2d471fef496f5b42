/*
 * Plain stand-in: replaces protobuf lite map field schemas (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class MapFieldHandlers {
    public static Object full;
    public static Object lite;
}
