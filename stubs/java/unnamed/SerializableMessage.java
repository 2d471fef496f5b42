/*
 * Replaces protobuf's MessageLite interface (a message that can be sized and written).
 */
package unnamed;

public interface SerializableMessage {
}
