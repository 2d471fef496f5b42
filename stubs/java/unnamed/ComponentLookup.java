/*
 * GEN stand-in for ComponentLookup
 */
package unnamed;

public class ComponentLookup {

    public Object getQualified(QualifiedType p0) {
        return null;
    }
}
