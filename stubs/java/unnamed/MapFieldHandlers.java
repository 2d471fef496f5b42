/*
 * GEN stand-in for MapFieldHandlers
 */
package unnamed;

public class MapFieldHandlers {
    public static Object full;
    public static Object lite;
}
