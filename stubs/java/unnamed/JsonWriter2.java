/*
 * GEN stand-in for JsonWriter2
 */
package unnamed;

public class JsonWriter2 {
    public Object annotations;
    public String name;

    public static void registerExtension(String p0) {
    }
}
