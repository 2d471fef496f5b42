/*
 * Saves a text input's error text and its end-icon checked flag across state restoration, stacked
 * on top of SavedStateBase's own parcel data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends SavedStateBase {

    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new ParcelableCreator(4);

    public CharSequence error;
    public boolean endIconChecked;

    public TextInputSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Reads in exactly the order writeToParcel writes: superclass data, then the error text,
        // then the flag as an int.
        this.error = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Any stored value other than 1 reads back as false.
        this.endIconChecked = parcel.readInt() == 1;
    }

    @Override
    public String toString() {
        String hash = Integer.toHexString(System.identityHashCode(this));
        CharSequence currentError = this.error;
        return "TextInputLayout.SavedState{" + hash + " error=" + currentError + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        CharSequence currentError = this.error;
        TextUtils.writeToParcel(currentError, parcel, flags);
        parcel.writeInt(this.endIconChecked ? 1 : 0);
    }

    /**
     * Used when saving; error stays null and endIconChecked stays false until they are assigned.
     */
    public TextInputSavedState(Parcelable superState) {
        super(superState);
    }
}
