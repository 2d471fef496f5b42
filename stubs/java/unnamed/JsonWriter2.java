/*
 * Plain stand-in: replaces encoders FieldDescriptor (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.Map;

public class JsonWriter2 {
    /** The field's annotations by annotation type (a @Protobuf value under kv1.class). */
    public Map annotations;
    public String name;

    public JsonWriter2(String name, Map annotations) {
        this.name = name;
        this.annotations = annotations;
    }

    protected JsonWriter2() {
    }

    public static void registerExtension(String p0) {
    }
}
