/*
 * Plain stand-in: replaces protobuf lite Schema (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class MessageCodec {

    /** Freezes a built message (stand-in: the preferences messages freeze themselves). */
    public void makeImmutable(Object message) {
    }

    /** Merges source's fields into target (stand-in: no job merges protos). */
    public void mergeFrom(Object target, Object source) {
    }
}
