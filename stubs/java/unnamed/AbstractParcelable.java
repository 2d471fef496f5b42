/*
 * Stand-in for the parcelable base that the shipped build merged from Play services'
 * AbstractSafeParcelable (no superclass state; subclasses write their own fields) and
 * androidx.customview's AbsSavedState (a view's saved state carrying its superclass's state).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    public final Parcelable superState;

    protected AbstractParcelable() {
        this.superState = null;
    }

    protected AbstractParcelable(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != SavedStateBase.EMPTY ? superState : null;
    }

    protected AbstractParcelable(Parcel source, ClassLoader loader) {
        Parcelable state = source.readParcelable(loader);
        this.superState = state != null ? state : SavedStateBase.EMPTY;
    }

    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
