/*
 * Plain stand-in: replaces encoders FieldDescriptor (renamed library code);
 * only the members its callers use, with empty or default answers.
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
