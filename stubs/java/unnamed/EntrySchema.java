/*
 * Replaces protobuf's MessageLite as a map entry's default value type.
 */
package unnamed;

public interface EntrySchema {
}
