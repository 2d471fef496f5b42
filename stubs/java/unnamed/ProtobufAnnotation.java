/*
 * Plain stand-in: replaces Firebase encoders-proto @Protobuf annotation implementation (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ProtobufAnnotation {

    public ProtobufAnnotation(int p0) {
    }

    protected ProtobufAnnotation() {
    }
}
