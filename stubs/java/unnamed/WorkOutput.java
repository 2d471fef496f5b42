/*
 * Replaces the renamed androidx.work Data: an immutable map of a worker's input or output values.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Array values, which androidx Data accepts and keeps as arrays, are not handled by this stub:
 * they fall to the last branch of toByteArray and come back as their toString text, and equals
 * matches them by identity.
 */
public final class WorkOutput {
    public static final WorkOutput EMPTY = new WorkOutput(Collections.emptyMap());
    public static final WorkOutput DEFAULT = EMPTY;
    public final HashMap<String, Object> values;

    public WorkOutput(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }

    /**
     * The stored form read back by deserializeData: magic -21521, version 1, the entry count, then
     * per entry a type tag (0 null, 1 Boolean, 2 Byte, 3 Int, 4 Long, 5 Float, 6 Double, 7 String),
     * the value and the key.
     */
    public byte[] toByteArray() {
        if (values.isEmpty()) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeShort(-21521);
            out.writeShort(1);
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                Object v = e.getValue();
                if (v == null) {
                    out.writeByte(0);
                } else if (v instanceof Boolean) {
                    out.writeByte(1);
                    out.writeBoolean((Boolean) v);
                } else if (v instanceof Byte) {
                    out.writeByte(2);
                    out.writeByte((Byte) v);
                } else if (v instanceof Integer) {
                    out.writeByte(3);
                    out.writeInt((Integer) v);
                } else if (v instanceof Long) {
                    out.writeByte(4);
                    out.writeLong((Long) v);
                } else if (v instanceof Float) {
                    out.writeByte(5);
                    out.writeFloat((Float) v);
                } else if (v instanceof Double) {
                    out.writeByte(6);
                    out.writeDouble((Double) v);
                } else {
                    out.writeByte(7);
                    // Any value not matched above, arrays included, is written as its toString
                    // text under tag 7.
                    out.writeUTF(v.toString());
                }
                out.writeUTF(e.getKey());
            }
            out.flush();
            if (out.size() > 10240) {
                throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : null;
    }

    public long getLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Long ? (Long) v : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int size() {
        return values.size();
    }

    @Override
    public boolean equals(Object other) {
        // HashMap.equals compares array values by identity here, while androidx Data compares them
        // by content.
        return other instanceof WorkOutput && ((WorkOutput) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
