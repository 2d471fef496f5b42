/*
 * Creates a ComponentBinder in its constructor, calls super(0), and forwards every bind call to
 * that binder unchanged.
 */
package unnamed;

public final class ComponentHolder extends TypefaceCompatBase {
    public final ComponentBinder binder;

    public ComponentHolder() {
        super(0);
        this.binder = new ComponentBinder();
    }

    public final void bind(Component component, ComponentSpec spec, ComponentState state, ComponentCallback callback) {
        this.binder.bind(component, spec, state, callback);
    }
}
