/*
 * Holds a value that is computed on first use and at most once across threads, using
 * double-checked locking. The fast path reads the volatile field without locking; only while the
 * value is still the UNINITIALIZED marker does getValue lock, check again, run the initializer,
 * and then drop it.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements Lazy, Serializable {
    /**
     * It is volatile so a read outside the lock sees a fully published value once another thread
     * has set it.
     */
    public volatile Object _value;
    public ActionSupplier initializer;
    public final Object lock;

    public LazyValue(ActionSupplier initializer) {
        initializer.getClass();
        this.initializer = initializer;
        this._value = PushManager.UNINITIALIZED;
        // The lock is the instance itself, so outside code that synchronizes on this object
        // competes with initialization.
        this.lock = this;
    }

    @Override
    public Object getValue() {
        Object _v1 = this._value;
        PushManager uninitialized_marker = PushManager.UNINITIALIZED;
        if (_v1 != uninitialized_marker) {
            return _v1;
        } else {
            Object o;
            Object typedValue;
            synchronized (this.lock) {
                typedValue = this._value;
                // The check is repeated under the lock because another thread may have finished
                // initializing while this one waited.
                if (typedValue == uninitialized_marker) {
                    ActionSupplier initializerValue = this.initializer;
                    initializerValue.getClass();
                    this._value = initializerValue.invoke();
                    // The initializer is cleared after use so whatever it references can be
                    // collected; it is never called again.
                    this.initializer = null;
                    typedValue = this._value;
                }
                o = typedValue;
            }
            return o;
        }
    }

    @Override
    public String toString() {
        // toString never triggers initialization; before first use it returns a fixed message.
        return this._value != PushManager.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    /** The value, made on first use (getValue). */
    public Object get() {
        return getValue();
    }
}
