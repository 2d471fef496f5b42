/*
 * GEN stand-in for ParcelCreator
 */
package unnamed;

import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator {

    public ParcelCreator(int p0) {
    }

    protected ParcelCreator() {
    }

    public Object newArray(int p0) {
        return null;
    }
}
