/*
 * Serializes objects into protocol buffer wire format on an OutputStream, driven by field
 * descriptors (JsonWriter2) whose kv1 annotation supplies the tag and the integer encoding.
 * writeValue dispatches on the runtime type: scalars, strings and bytes are written directly,
 * collections as repeated fields, maps as nested entries, and other objects through registered
 * encoders that call back into this writer. Nested messages need a length prefix, so writeNested
 * runs the encoder once into a counting stream to learn the size and again into the real one.
 * Swapping out for that first pass is the writer's only mutable state.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ProtoWriter implements ValueWriter {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Field descriptors named key and value, built with ProtobufAnnotation 1 and 2. They are
     * static, so every writer shares them.
     */
    public static final JsonWriter2 keyField;
    public static final JsonWriter2 valueField;
    public static final o31 defaultStream;
    /**
     * Reused for every objectEncoders call in writeValue; its inline, field and skipDefault values
     * are overwritten before each use.
     */
    public final FieldContext fieldContext;
    public final HashMap objectEncoders;
    public final zi1 fallbackEncoder;
    public final HashMap valueEncoders;
    public OutputStream out;

    static {
        HashMap map = RegexUtils.newAnnotationMap(kv1.class, new ProtobufAnnotation(1));
        keyField = new JsonWriter2("key", RegexUtils.unmodifiableCopy(map));
        HashMap map2 = RegexUtils.newAnnotationMap(kv1.class, new ProtobufAnnotation(2));
        valueField = new JsonWriter2("value", RegexUtils.unmodifiableCopy(map2));
        defaultStream = new o31(1);
    }

    public ProtoWriter(ByteArrayOutputStream outputStream, HashMap valueEncoders, HashMap objectEncoders, zi1 fallbackEncoder) {
        this.fieldContext = new FieldContext(this);
        this.out = outputStream;
        this.valueEncoders = valueEncoders;
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the tag number from the field's kv1 annotation. A field without one throws qj0 instead
     * of writing an untagged value.
     */
    public static int tagOf(JsonWriter2 field) {
        kv1 protobuf = (kv1) field.annotations.get(kv1.class);
        if (protobuf != null) {
            return protobuf.tag();
        }
        throw new qj0("Field has no @Protobuf config");
    }

    @Override
    public final ValueWriter writeValue(JsonWriter2 field, Object obj) throws IOException {
        writeValue(field, obj, true);
        return this;
    }

    @Override
    public final ValueWriter writeInt(JsonWriter2 field, int value) throws IOException {
        writeInt(field, value, true);
        return this;
    }

    @Override
    public final ValueWriter writeLong(JsonWriter2 field, long value) throws IOException {
        writeLong(field, value, true);
        return this;
    }

    /**
     * Writes the key, then the payload. The key is tag << 3 plus the wire type: 0 for varint, 5
     * for fixed 32-bit. With skipDefault set, a zero writes nothing at all.
     */
    public final void writeInt(JsonWriter2 field, int value, boolean skipDefault) throws IOException {
        byte[] fixedBytes;
        if (skipDefault && value == 0) {
            return;
        }
        kv1 protobuf = (kv1) field.annotations.get(kv1.class);
        if (protobuf == null) {
            throw new qj0("Field has no @Protobuf config");
        }
        // Ordinal 0 means plain varint, 1 zigzag and 2 fixed 32-bit. Any other ordinal writes
        // nothing, not even the key.
        int encoding = protobuf.intEncoding().ordinal();
        boolean varint = true;
        if (encoding != 0) {
            if (encoding == 1) {
                // zigzag encoding
                writeVarint32(protobuf.tag() << 3);
                // Zigzag maps signed values to unsigned so small negatives stay short: 0→0, -1→1,
                // 1→2, -2→3. For -1, (-1 >> 31) is -1, (-1 << 1) is -2, and -1 ^ -2 is 1.
                writeVarint32((value >> 31) ^ (value << 1));
                return;
            } else if (encoding != 2) {
                return;
            } else {
                varint = false;
            }
        }
        if (varint) {
            writeVarint32(protobuf.tag() << 3);
            // A negative int is written as its 32-bit pattern and takes five bytes.
            writeVarint32(value);
        } else {
            writeVarint32((protobuf.tag() << 3) | 5);
            fixedBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
            this.out.write(fixedBytes);
        }
    }

    /**
     * Same layout as writeInt for 64-bit values; the fixed form uses wire type 1 and eight
     * little-endian bytes.
     */
    public final void writeLong(JsonWriter2 field, long value, boolean skipDefault) throws IOException {
        byte[] fixedBytes;
        if (skipDefault && value == 0) {
            return;
        }
        kv1 protobuf = (kv1) field.annotations.get(kv1.class);
        if (protobuf == null) {
            throw new qj0("Field has no @Protobuf config");
        }
        int encoding = protobuf.intEncoding().ordinal();
        boolean varint = true;
        if (encoding != 0) {
            if (encoding == 1) {
                // zigzag encoding
                writeVarint32(protobuf.tag() << 3);
                // (value >> 63) is all ones for negatives and zero otherwise, so -3 becomes 5 and
                // 3 becomes 6.
                writeVarint64((value >> 63) ^ (value << 1));
                return;
            } else if (encoding != 2) {
                return;
            } else {
                varint = false;
            }
        }
        if (varint) {
            writeVarint32(protobuf.tag() << 3);
            writeVarint64(value);
        } else {
            writeVarint32((protobuf.tag() << 3) | 1);
            fixedBytes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array();
            this.out.write(fixedBytes);
        }
    }

    /**
     * Null is always skipped. The type checks run in order, so Double and Float are caught before
     * the general Number branch and keep their fixed 64-bit and 32-bit forms rather than being cut
     * down through longValue.
     */
    public final void writeValue(JsonWriter2 field, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            writeVarint32((tagOf(field) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                // Each element repeats the field's tag. skipDefault is false here, so zeros and
                // empty strings inside a collection are still written.
                writeValue(field, it.next(), false);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each entry becomes a nested message encoded by defaultStream. Passing false
                // keeps even an entry whose encoding is empty.
                writeNested(defaultStream, field, entry, false);
            }
            return;
        }
        if (obj instanceof Double) {
            double doubleValue = (Double) obj;
            if (!skipDefault || doubleValue != 0.0d) {
                writeVarint32((tagOf(field) << 3) | 1);
                this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            }
            return;
        }
        if (obj instanceof Float) {
            float floatValue = (Float) obj;
            if (!skipDefault || floatValue != 0.0f) {
                writeVarint32((tagOf(field) << 3) | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
            return;
        }
        if (obj instanceof Number) {
            writeLong(field, ((Number) obj).longValue(), skipDefault);
            return;
        }
        if (obj instanceof Boolean) {
            // Booleans go out as varint 1 or 0, so false disappears when skipDefault is set.
            writeInt(field, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (!skipDefault || bytes.length != 0) {
                writeVarint32((tagOf(field) << 3) | 2);
                writeVarint32(bytes.length);
                this.out.write(bytes);
            }
            return;
        }
        // Lookup is by exact runtime class, so a subclass of a registered type does not match.
        // Encoders from valueEncoders produce a length-prefixed nested message, while those from
        // objectEncoders write through fieldContext.
        zi1 objectEncoder = (zi1) this.valueEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            writeNested(objectEncoder, field, obj, skipDefault);
            return;
        }
        do2 valueEncoder = (do2) this.objectEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            FieldContext fieldContext = this.fieldContext;
            fieldContext.inline = false;
            fieldContext.field = field;
            fieldContext.skipDefault = skipDefault;
            valueEncoder.a(obj, fieldContext);
            return;
        }
        if (obj instanceof iv1) {
            // These two branches always pass true, so a value of 0 or the first enum constant is
            // dropped even inside a collection.
            writeInt(field, ((iv1) obj).a(), true);
            return;
        }
        if (obj instanceof Enum) {
            writeInt(field, ((Enum) obj).ordinal(), true);
            return;
        }
        // Anything not matched above is written as a nested message by fallbackEncoder.
        writeNested(this.fallbackEncoder, field, obj, skipDefault);
    }

    /**
     * Writes a length-delimited field (wire type 2). The encoder must produce the same bytes on
     * both passes, or the length prefix will not match the payload. Messages nested inside are
     * measured again at each level, so deep nesting repeats the encoding work.
     */
    public final void writeNested(zi1 encoder, JsonWriter2 field, Object obj, boolean skipDefault) throws IOException {
        long length;
        // First pass only counts the encoded size, second pass writes the bytes
        q51 countingStream = new q51();
        countingStream.d = 0L;
        try {
            OutputStream outputStream = this.out;
            this.out = countingStream;
            try {
                encoder.a(obj, this);
            } finally {
                // Restored in finally, so an exception from the encoder does not leave the writer
                // pointing at the counting stream.
                this.out = outputStream;
            }
            length = countingStream.d;
        } catch (Throwable th) {
            try {
                countingStream.close();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        countingStream.close();
        // An empty nested message is left out only when skipDefault is set.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarint32((tagOf(field) << 3) | 2);
        writeVarint64(length);
        encoder.a(obj, this);
    }

    /**
     * Emits seven bits per byte, lowest group first, with the high bit set while more bytes
     * follow; the unsigned shift makes negatives end. 300 becomes 0xAC then 0x02: 300 & 127 is 44,
     * which is 172 with the high bit, and 300 >>> 7 is 2.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & (-128)) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    /**
     * 64-bit form of the same loop; a negative long takes ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while ((value & (-128)) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}
