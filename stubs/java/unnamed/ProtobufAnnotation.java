/*
 * Stand-in for firebase-encoders-proto's AtProtobuf (renamed library code): a @Protobuf value with
 * the given tag and the default varint encoding.
 */
package unnamed;

public class ProtobufAnnotation extends kv1 {

    public ProtobufAnnotation(int tag) {
        this.tagNumber = tag;
    }

    protected ProtobufAnnotation() {
    }
}
