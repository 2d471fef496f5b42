/*
 * GEN stand-in for JsonWriter2
 */
package unnamed;

import java.util.Map;

public class JsonWriter2 {
    public Object annotations;
    public String name;

    public JsonWriter2(String p0, Map p1) {
    }

    protected JsonWriter2() {
    }

    public static void registerExtension(String p0) {
    }
}
