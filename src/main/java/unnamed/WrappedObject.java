/*
 * Holds one object and hands nx2 the IObjectWrapper descriptor string; the object is stored
 * exactly as given.
 */
package unnamed;

/**
 * Wraps an object under the IObjectWrapper interface descriptor.
 */
public final class WrappedObject extends nx2 {
    public final Object wrappedObject;

    /**
     * @param wrappedObject the object to wrap.
     */
    public WrappedObject(Object wrappedObject) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.wrappedObject = wrappedObject;
    }
}
