/*
 * Plain stand-in: replaces Firebase ComponentContainer passed to factory (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ComponentSource {

    public Object get(QualifiedKey p0) {
        return null;
    }
}
