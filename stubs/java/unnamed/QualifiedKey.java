/*
 * GEN stand-in for QualifiedKey
 */
package unnamed;

public class QualifiedKey {

    public QualifiedKey(Class p0, Class p1) {
    }

    protected QualifiedKey() {
    }
}
