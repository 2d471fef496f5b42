/*
 * Stand-in for firebase-encoders' default fallback encoder: an object with no registered
 * encoder cannot be encoded.
 */
package unnamed;

public class ObjectPool implements ObjectEncoder {
    public static final ObjectPool INSTANCE = new ObjectPool();

    @Override
    public void encode(Object value, Object context) throws EncodingException {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName(), null);
    }
}
