/*
 * Plain stand-in: replaces Firebase components Qualified type key (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class QualifiedType {

    public QualifiedType(Class p0, Class p1) {
    }

    protected QualifiedType() {
    }
}
