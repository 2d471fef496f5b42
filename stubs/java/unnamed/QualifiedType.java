/*
 * GEN stand-in for QualifiedType
 */
package unnamed;

public class QualifiedType {

    public QualifiedType(Class p0, Class p1) {
    }

    protected QualifiedType() {
    }
}
