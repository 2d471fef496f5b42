/*
 * GEN stand-in for EmptyMaps
 */
package unnamed;

public class EmptyMaps {
    public static Object EMPTY;
}
