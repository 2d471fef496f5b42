/*
 * Plain stand-in: replaces firebase components factory returning fixed instance (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class SingletonFactory implements Transformer3 {

    public SingletonFactory(int p0, Object p1) {
    }

    protected SingletonFactory() {
    }

    public Object transform(ActionItemHandler p0) {
        return null;
    }
}
