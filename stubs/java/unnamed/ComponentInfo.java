/*
 * Plain stand-in: replaces Firebase Component definition from registrar (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ComponentInfo {
    public Object dependencies;
    public Object events;
    public Object instantiation;
    public Object interfaces;
    public String name;
    public Object type;

    public ComponentInfo(String p0, Object p1, Object p2, Object p3, Object p4, NamedComponentFactory p5, Object p6) {
    }

    protected ComponentInfo() {
    }
}
