/*
 * Stand-in for androidx.customview's AbsSavedState: a view's saved state that carries the
 * saved state of its superclass (none is kept as EMPTY).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedStateBase implements Parcelable {
    public static final EmptySavedState EMPTY = new EmptySavedState();

    public final Parcelable superState;

    protected SavedStateBase() {
        this.superState = null;
    }

    public SavedStateBase(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY ? superState : null;
    }

    public SavedStateBase(Parcel source, ClassLoader loader) {
        Parcelable state = source.readParcelable(loader);
        this.superState = state != null ? state : EMPTY;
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
