/*
 * Plain stand-in: replaces protobuf ListFieldSchemas (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ListFieldHandlers {
    public static Object full;
    public static Object lite;
}
