/*
 * Writes values as JSON through android.util.JsonWriter. writeValue picks a form from the runtime
 * type, trying in turn null, number, byte array as base64, other arrays, collections, string-keyed
 * maps, registered object or value encoders, enum names and finally the fallback object encoder.
 * writeField writes a named member and recurses through writeValue. Encoders receive this writer,
 * so their nested fields go to the same stream.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter2 implements ValueWriter, JsonValueWriter {
    /**
     * Always true here, so checkActive never throws in the shown code.
     */
    public final boolean active = true;
    public final JsonWriter jsonWriter;
    /**
     * Both encoder maps are looked up by the object's exact class, so a subclass does not match
     * its parent's encoder.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNullValues;
    /** The same JSON writer, as the batch upload flushes it. */
    public final JsonWriter writer;

    public JsonValueWriter2(BufferedWriter writer, HashMap objectEncoders, HashMap valueEncoders, ObjectPool fallbackObjectEncoder, boolean ignoreNullValues) {
        this.writer = this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackObjectEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ValueWriter writeValue(JsonWriter2 field, Object value) throws IOException {
        writeField(value, field.name);
        return this;
    }

    @Override
    public final JsonValueWriter writeString(String value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final JsonValueWriter writeBoolean(boolean value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueWriter writeInt(JsonWriter2 field, int value) throws IOException {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        // The int is written through the long overload.
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value((long) value);
        return this;
    }

    @Override
    public final ValueWriter writeLong(JsonWriter2 field, long value) throws IOException {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    /**
     * The order of checks matters. A registered encoder is tried before the enum check, so it
     * overrides writing an enum by name.
     */
    public final JsonValueWriter2 writeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.jsonWriter;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        } else {
            int i = 0;
            if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    byte[] bArr = (byte[]) obj;
                    checkActive();
                    // Base64 flag 2 is NO_WRAP, which keeps the encoded text on a single line.
                    String encodeToString = Base64.encodeToString(bArr, 2);
                    jsonWriter.value(encodeToString);
                    return this;
                }
                // Other arrays become JSON arrays; for example, int[]{1, 2} is written as [1,2].
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    int[] iArr = (int[]) obj;
                    int length = iArr.length;
                    while (i < length) {
                        jsonWriter.value((long) iArr[i]);
                        i++;
                    }
                } else if (obj instanceof long[]) {
                    long[] jArr = (long[]) obj;
                    int length2 = jArr.length;
                    while (i < length2) {
                        long j = jArr[i];
                        checkActive();
                        jsonWriter.value(j);
                        i++;
                    }
                } else if (obj instanceof double[]) {
                    double[] dArr = (double[]) obj;
                    int length3 = dArr.length;
                    while (i < length3) {
                        jsonWriter.value(dArr[i]);
                        i++;
                    }
                } else if (obj instanceof boolean[]) {
                    boolean[] zArr = (boolean[]) obj;
                    int length4 = zArr.length;
                    while (i < length4) {
                        jsonWriter.value(zArr[i]);
                        i++;
                    }
                } else if (obj instanceof Number[]) {
                    // Number[] and Object[] elements go back through writeValue, so nested arrays,
                    // nulls and encoded objects are all handled.
                    Number[] numberArr = (Number[]) obj;
                    int length5 = numberArr.length;
                    while (i < length5) {
                        writeValue(numberArr[i]);
                        i++;
                    }
                } else {
                    Object[] objArr = (Object[]) obj;
                    int length6 = objArr.length;
                    while (i < length6) {
                        writeValue(objArr[i]);
                        i++;
                    }
                }
                jsonWriter.endArray();
                return this;
            } else if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                jsonWriter.beginArray();
                for (Object element : collection) {
                    writeValue(element);
                }
                jsonWriter.endArray();
                return this;
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                jsonWriter.beginObject();
                // Each entry becomes a member, and a non-String key raises an EncodingException
                // that names the key and its class.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        String str = (String) key;
                        writeField(entry.getValue(), str);
                    } catch (ClassCastException e2) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e2);
                    }
                }
                jsonWriter.endObject();
                return this;
            } else {
                // Object encoders and the fallback encoder are wrapped in braces here, while a
                // value encoder writes its output bare.
                Encoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    jsonWriter.beginObject();
                    objectEncoder.encode(obj, this);
                    jsonWriter.endObject();
                    return this;
                }
                Encoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(obj, this);
                    return this;
                } else if (obj instanceof Enum) {
                    String name = ((Enum) obj).name();
                    checkActive();
                    jsonWriter.value(name);
                    return this;
                } else {
                    jsonWriter.beginObject();
                    this.fallbackEncoder.encode(obj, this);
                    jsonWriter.endObject();
                    return this;
                }
            }
        }
    }

    public final JsonValueWriter2 writeField(Object obj, String str) throws IOException {
        // With ignoreNullValues set, a null field is dropped together with its name. Without it,
        // the field is written as, for example, "id":null.
        boolean z = this.ignoreNullValues;
        JsonWriter jsonWriter = this.jsonWriter;
        if (z) {
            if (obj == null) {
                return this;
            }
            checkActive();
            jsonWriter.name(str);
            writeValue(obj);
            return this;
        }
        checkActive();
        jsonWriter.name(str);
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        writeValue(obj);
        return this;
    }

    public final void checkUsable() {
        checkActive();
    }

    public final void checkActive() {
        if (!this.active) {
            ComponentFactory.throwIllegalState("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
