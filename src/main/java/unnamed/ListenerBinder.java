/*
 * Keeps one optional click-style callback and lets subclasses define how to attach to an owner.
 * `dispatch` passes this binder itself to the callback and does nothing while no callback is set.
 */
package unnamed;

public abstract class ListenerBinder {

    public Callback listener;

    public Callback getListener() {
        return listener;
    }

    /**
     * Only a `ConfigurationCallback` can be installed here, although the field and getter use the
     * wider `Callback` type.
     */
    public void setListener(ConfigurationCallback configurationCallback) {
        this.listener = configurationCallback;
    }

    public abstract void bind(BindOwner lifecycleOwner);

    public final void dispatch() {
        // Reads the listener through the getter, so a subclass that overrides `getListener`
        // changes which callback is dispatched.
        Callback callback = this.getListener();
        if (callback != null) {
            callback.onClick(this);
        }
    }
}
