/*
 * GEN stand-in for ListFieldHandlers
 */
package unnamed;

public class ListFieldHandlers {
    public static Object full;
    public static Object lite;
}
