/*
 * GEN stand-in for Priority
 */
package unnamed;

public class Priority {
    public static Object DEFAULT;
    public static Object HIGHEST;
    public static Object VERY_LOW;

    public static Object values() {
        return null;
    }
}
