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

    /**
     * The same renamed class serves Firebase's user-agent publisher (library versions and their
     * registrar); nothing here publishes a user agent, so it is built like an empty holder.
     */
    public ComponentHolder(java.util.Set versions, TaggedHolder registrar) {
        this();
    }

    public final void bind(Component component, ComponentSpec spec, ComponentState state, ComponentCallback callback) {
        this.binder.bind(component, spec, state, callback);
    }
}
