/*
 * Reads and clears fields of an InputMethodManager through Field objects supplied by the caller.
 * Each operation catches IllegalAccessException and reports failure as false or null instead of
 * throwing.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class InputMethodFieldAccessor extends ManagerAccessor {
    public final Field objectField;
    public final Field viewField;
    public final Field clearableField;

    @Override
    public final boolean clearServed(InputMethodManager inputMethodManager) {
        try {
            this.clearableField.set(inputMethodManager, null);
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    @Override
    public final Object getServedObject(InputMethodManager inputMethodManager) {
        try {
            return this.objectField.get(inputMethodManager);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    @Override
    public final View getServedView(InputMethodManager inputMethodManager) {
        try {
            // A value in the view field that is not a View is reported as null rather than raised
            // as ClassCastException.
            return (View) this.viewField.get(inputMethodManager);
        } catch (IllegalAccessException | ClassCastException e) {
            return null;
        }
    }


    public InputMethodFieldAccessor(Field field, Field field2, Field field3) {
        this.objectField = field;
        this.viewField = field2;
        this.clearableField = field3;
    }

}
