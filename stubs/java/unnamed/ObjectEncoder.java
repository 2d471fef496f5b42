/*
 * Stand-in for firebase-encoders' ObjectEncoder: writes an object's fields (see Encoder).
 */
package unnamed;

public interface ObjectEncoder extends Encoder {
}
