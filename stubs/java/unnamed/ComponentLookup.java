/*
 * Plain stand-in: replaces Firebase ComponentContainer (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ComponentLookup {

    public Object getQualified(QualifiedType p0) {
        return null;
    }
}
