/*
 * Holds a ConfigState, a fresh ConfigStateImpl made when the holder is built.
 */
package unnamed;

public final class BootstrapHolder extends BaseHolder {
    public final ConfigState holder;

    public BootstrapHolder() {
        super();
        ConfigStateImpl configStateImpl = new ConfigStateImpl();
        this.holder = configStateImpl;
    }
}
