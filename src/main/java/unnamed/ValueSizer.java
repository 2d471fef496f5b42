/*
 * Computes the encoded byte count of one map entry by sizing the key and the value separately from
 * the wire types in an EntryMetadata, then adding each one's field tag. The two switches mirror
 * each other. Fixed-width types add a constant, and varint types are sized by WireSizes.
 * Length-delimited types add a length prefix to the payload size, while groups add no prefix but
 * double the tag. The constructor only packages the key type, value type and schema into
 * descriptor.
 */
package unnamed;

public final class ValueSizer {
    public final EntryMetadata descriptor;

    public ValueSizer(WireFieldType key, WireFieldType value, EntrySchema schema) {
        this.descriptor = new EntryMetadata(key, value, schema, 13);
    }

    // Size of a map entry on the wire: the key as field 1 and the value as field 2, each with its tag.
    public static int computeSize(EntryMetadata metadata, Object key, Object value) {
        // metadata.first must be a WireFieldType. Its ordinal, 0 to 17, selects the key branch
        // below, and any other ordinal reaches the default throw.
        WireFieldType keyType = (WireFieldType) metadata.first;
        int initMarker = InitTrigger.value;
        // Starts at 1 so the boolean value branch, which assigns nothing, keeps a one-byte size.
        int valueSize = 1;
        // The key is always field 1 and the value field 2, so only these two tag sizes are ever
        // needed.
        int keyTagSize = WireSizes.computeTagSize(1);
        GroupWireFieldType group = WireFieldType.GROUP;
        // Groups carry both a start and an end tag.
        if (keyType == group) {
            keyTagSize *= 2;
        }
        int keySize;
        int length;
        int lengthSize;
        switch (keyType.ordinal()) {
            // The cast-then-getClass pattern in the fixed-width cases only checks type and
            // presence. A null key throws NullPointerException and a wrong type throws
            // ClassCastException before the constant width is used.
            case 0:
                {
                    ((Double) key).getClass();
                    keySize = 8;
                    break;
                }
            case 1:
                {
                    ((Float) key).getClass();
                    keySize = 4;
                    break;
                }
            case 2:
                keySize = WireSizes.computeUInt64Size((Long) key);
                break;
            case 3:
                keySize = WireSizes.computeUInt64Size((Long) key);
                break;
            // The int is sign-extended to long before varint sizing, so a negative value is sized
            // as a 64-bit quantity rather than as a small number.
            case 4:
                keySize = WireSizes.computeUInt64Size(((Integer) key).intValue());
                break;
            case 5:
                {
                    ((Long) key).getClass();
                    keySize = 8;
                    break;
                }
            case 6:
                {
                    ((Integer) key).getClass();
                    keySize = 4;
                    break;
                }
            case 7:
                {
                    ((Boolean) key).getClass();
                    keySize = 1;
                    break;
                }
            // Strings and ByteBlocks share this branch. A ByteBlock is sized as a varint of its
            // length plus its bytes, and anything else must be a String.
            case 8:
                if (key instanceof ByteBlock) {
                    length = ((ByteBlock) key).size();
                    lengthSize = WireSizes.computeUInt32Size(length);
                    keySize = length + lengthSize;
                    break;
                }
                keySize = WireSizes.computeStringSize((String) key);
                break;
            // Group payloads get no length prefix; they are delimited by the doubled tag computed
            // above.
            case 9:
                keySize = ((GeneratedMessageBase) (SerializableMessage) key).getSerializedSize(null);
                break;
            // Embedded messages are length-delimited: their serialized size plus the varint size
            // of that length.
            case 10:
                length = ((GeneratedMessageBase) (SerializableMessage) key).getSerializedSize(null);
                lengthSize = WireSizes.computeUInt32Size(length);
                keySize = length + lengthSize;
                break;
            // Byte arrays and ByteBlocks are both accepted here and sized the same way, as length
            // plus length prefix.
            case 11:
                if (key instanceof ByteBlock) {
                    length = ((ByteBlock) key).size();
                    lengthSize = WireSizes.computeUInt32Size(length);
                    keySize = length + lengthSize;
                    break;
                }
                length = ((byte[]) key).length;
                lengthSize = WireSizes.computeUInt32Size(length);
                keySize = length + lengthSize;
                break;
            case 12:
                keySize = WireSizes.computeUInt32Size((Integer) key);
                break;
            case 13:
                keySize = WireSizes.computeUInt64Size(((Integer) key).intValue());
                break;
            case 14:
                {
                    ((Integer) key).getClass();
                    keySize = 4;
                    break;
                }
            case 15:
                {
                    ((Long) key).getClass();
                    keySize = 8;
                    break;
                }
            case 16:
                {
                    // ZigZag encoding
                    int number = (Integer) key;
                    // Example: -1 gives (-1 >> 31) ^ (-1 << 1) = -1 ^ -2 = 1, and 1 gives 0 ^ 2 =
                    // 2, so small magnitudes of either sign stay small before varint sizing.
                    keySize = WireSizes.computeUInt32Size(number >> 31 ^ number << 1);
                    break;
                }
            case 17:
                {
                    // ZigZag encoding
                    long number = (Long) key;
                    // Same mapping at 64 bits: the arithmetic shift by 63 yields all ones for
                    // negatives and zero otherwise.
                    keySize = WireSizes.computeUInt64Size(number >> 63 ^ number << 1);
                    break;
                }
            // Reached only for an ordinal outside 0 to 17.
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        int keyTotal = keySize + keyTagSize;
        // The value type comes from metadata.second and follows the same table as the key, but
        // with field 2's tag.
        WireFieldType valueType = (WireFieldType) metadata.second;
        int valueTagSize = WireSizes.computeTagSize(2);
        if (valueType == group) {
            valueTagSize *= 2;
        }
        int valueLength;
        int valueLengthSize;
        switch (valueType.ordinal()) {
            case 0:
                {
                    ((Double) value).getClass();
                    valueSize = 8;
                    break;
                }
            case 1:
                {
                    ((Float) value).getClass();
                    valueSize = 4;
                    break;
                }
            case 2:
                valueSize = WireSizes.computeUInt64Size((Long) value);
                break;
            case 3:
                valueSize = WireSizes.computeUInt64Size((Long) value);
                break;
            case 4:
                valueSize = WireSizes.computeUInt64Size(((Integer) value).intValue());
                break;
            case 5:
                {
                    ((Long) value).getClass();
                    valueSize = 8;
                    break;
                }
            case 6:
                {
                    ((Integer) value).getClass();
                    valueSize = 4;
                    break;
                }
            // Assigns nothing and relies on valueSize having started at 1.
            case 7:
                {
                    ((Boolean) value).getClass();
                    break;
                }
            case 8:
                if (value instanceof ByteBlock) {
                    valueLength = ((ByteBlock) value).size();
                    valueLengthSize = WireSizes.computeUInt32Size(valueLength);
                    valueSize = valueLengthSize + valueLength;
                    break;
                }
                valueSize = WireSizes.computeStringSize((String) value);
                break;
            case 9:
                valueSize = ((GeneratedMessageBase) (SerializableMessage) value).getSerializedSize(null);
                break;
            case 10:
                valueLength = ((GeneratedMessageBase) (SerializableMessage) value).getSerializedSize(null);
                valueLengthSize = WireSizes.computeUInt32Size(valueLength);
                valueSize = valueLengthSize + valueLength;
                break;
            case 11:
                if (value instanceof ByteBlock) {
                    valueLength = ((ByteBlock) value).size();
                    valueLengthSize = WireSizes.computeUInt32Size(valueLength);
                    valueSize = valueLengthSize + valueLength;
                    break;
                }
                valueLength = ((byte[]) value).length;
                valueLengthSize = WireSizes.computeUInt32Size(valueLength);
                valueSize = valueLengthSize + valueLength;
                break;
            case 12:
                valueSize = WireSizes.computeUInt32Size((Integer) value);
                break;
            case 13:
                valueSize = WireSizes.computeUInt64Size(((Integer) value).intValue());
                break;
            case 14:
                {
                    ((Integer) value).getClass();
                    valueSize = 4;
                    break;
                }
            case 15:
                {
                    ((Long) value).getClass();
                    valueSize = 8;
                    break;
                }
            case 16:
                {
                    int number = (Integer) value;
                    valueSize = WireSizes.computeUInt32Size(number >> 31 ^ number << 1);
                    break;
                }
            case 17:
                {
                    long number = (Long) value;
                    valueSize = WireSizes.computeUInt64Size(number >> 63 ^ number << 1);
                    break;
                }
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        // Example: a boolean key and a boolean value give 1 plus the field-1 tag size, plus 1 plus
        // the field-2 tag size.
        return valueSize + valueTagSize + keyTotal;
    }
}
