/*
 * GEN stand-in for InstanceFactory
 */
package unnamed;

public class InstanceFactory {

    public InstanceFactory(int p0) {
    }

    protected InstanceFactory() {
    }

    public BaseFragment create2(Class p0) {
        return null;
    }

    public BaseFragment createWithExtras(Class p0, CopiedLinkedMap p1) {
        return null;
    }
}
