/*
 * GEN stand-in for ComponentSource
 */
package unnamed;

public class ComponentSource {

    public Object get(QualifiedKey p0) {
        return null;
    }
}
