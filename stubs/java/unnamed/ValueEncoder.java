/*
 * Stand-in for firebase-encoders' ValueEncoder: writes an object as one value (see Encoder).
 */
package unnamed;

public interface ValueEncoder extends Encoder {
}
