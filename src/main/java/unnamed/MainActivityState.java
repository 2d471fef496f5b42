package unnamed;

import java.util.List;

/**
 * A list-valued field of MainActivity kept in its view model's state (the services cache), read
 * and written through the field's FieldInfo delegate.
 */
public final class MainActivityState {
    public final FieldInfo delegate;

    public MainActivityState(FieldInfo delegate) {
        this.delegate = delegate;
    }

    public List getValue(Object property, Object thisRef) {
        return (List) delegate.getValue(property, thisRef);
    }

    public void setValue(Object property, List value) {
        delegate.setValue(property, value);
    }
}
