/*
 * Plain stand-in: replaces firebase components factory wrapper carrying component name (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class NamedComponentFactory {

    public NamedComponentFactory(int p0, String p1, ComponentInfo p2) {
    }

    protected NamedComponentFactory() {
    }
}
