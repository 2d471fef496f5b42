/*
 * Stand-in for the parcelable base that the shipped build merged from Play services'
 * AbstractSafeParcelable (no superclass state; subclasses write their own fields) and
 * androidx.customview's AbsSavedState (a view's saved state carrying its superclass's state):
 * the same base as SavedStateBase, which does the work.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractParcelable extends SavedStateBase {
    protected AbstractParcelable() {
        super();
    }

    protected AbstractParcelable(Parcelable superState) {
        super(superState);
    }

    protected AbstractParcelable(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
