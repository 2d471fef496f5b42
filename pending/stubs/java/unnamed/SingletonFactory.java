/*
 * GEN stand-in for SingletonFactory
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
