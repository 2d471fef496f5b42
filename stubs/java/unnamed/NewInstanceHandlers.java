/*
 * Plain stand-in: replaces protobuf NewInstanceSchemas (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class NewInstanceHandlers {
    public static Object full;
    public static Object lite;
}
