/*
 * GEN stand-in for ProtobufAnnotation
 */
package unnamed;

public class ProtobufAnnotation {

    public ProtobufAnnotation(int p0) {
    }

    protected ProtobufAnnotation() {
    }
}
