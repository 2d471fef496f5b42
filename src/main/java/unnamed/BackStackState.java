/*
 * Flattens a back stack record into parcelable arrays and lists, and rebuilds the same fields from
 * a Parcel. Each entry is packed as six ints in entryData, while owner tags and the two state
 * ordinals go into parallel lists indexed by entry. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order, or every later field would be read from the wrong
 * position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelCreator2(3);
    public final int breadCrumbTitleRes;
    public final ArrayList fragmentTags;
    /**
     * Six ints per entry, in this order: id, immediate flag as 1 or 0, first index, last index,
     * start offset, end offset.
     */
    public final int[] entryData;
    public final String name;
    public final boolean reorderingAllowed;
    public final ArrayList sharedElementSources;
    public final ArrayList sharedElementTargets;
    public final int shortTitleRes;
    public final int[] states;
    public final int[] pendingStates;
    public final int titleRes;
    public final int transition;
    public final CharSequence title;
    public final CharSequence breadCrumbTitle;

    public BackStackState(BackStackRecord record) {
        int size = record.entries.size();
        // Sized at six ints per entry, so three entries need 18 slots.
        this.entryData = new int[size * 6];
        // Only records added to the back stack can be saved; any other record is rejected with the
        // message Not on back stack.
        if (record.addToBackStack) {
            this.fragmentTags = new ArrayList(size);
            this.states = new int[size];
            this.pendingStates = new int[size];
            int pos = 0;
            for (int i = 0; i < size; i++) {
                StateEntry entry = (StateEntry) record.entries.get(i);
                // pos moves forward by six per entry, so entry i starts at 6 times i; for i = 2
                // its fields sit at indexes 12 to 17.
                int pos2 = pos + 1;
                this.entryData[pos] = entry.id;
                ArrayList arrayList = this.fragmentTags;
                CallbackOwner fragment = entry.owner;
                // A missing owner stores a null tag, which keeps the tag list aligned with the
                // entry index.
                arrayList.add(fragment != null ? fragment.tag : null);
                int[] iArr = this.entryData;
                iArr[pos2] = entry.immediate ? 1 : 0;
                iArr[pos + 2] = entry.firstIndex;
                iArr[pos + 3] = entry.lastIndex;
                int pos3 = pos + 5;
                iArr[pos + 4] = entry.startOffset;
                pos += 6;
                iArr[pos3] = entry.endOffset;
                // States are stored by enum ordinal, so their meaning depends on the enum's
                // declaration order.
                this.states[i] = entry.state.ordinal();
                this.pendingStates[i] = entry.pendingState.ordinal();
            }
            this.transition = record.transition;
            this.name = record.name;
            this.titleRes = record.titleRes;
            this.shortTitleRes = record.shortTitleRes;
            this.title = record.title;
            this.breadCrumbTitleRes = record.breadCrumbTitleRes;
            this.breadCrumbTitle = record.breadCrumbTitle;
            // The shared-element lists are assigned by reference, not copied.
            this.sharedElementSources = record.sharedElementSources;
            this.sharedElementTargets = record.sharedElementTargets;
            this.reorderingAllowed = record.reorderingAllowed;
            return;
        }
        ComponentFactory.throwIllegalState("Not on back stack");
        // Ends this path so the final fields need no value here; if the call above ever returned,
        // this line would throw NullPointerException.
        throw null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.entryData);
        dest.writeStringList(this.fragmentTags);
        dest.writeIntArray(this.states);
        dest.writeIntArray(this.pendingStates);
        dest.writeInt(this.transition);
        dest.writeString(this.name);
        dest.writeInt(this.titleRes);
        dest.writeInt(this.shortTitleRes);
        // Written with TextUtils so the matching CHAR_SEQUENCE_CREATOR can read it back in the
        // constructor below.
        TextUtils.writeToParcel(this.title, dest, 0);
        dest.writeInt(this.breadCrumbTitleRes);
        TextUtils.writeToParcel(this.breadCrumbTitle, dest, 0);
        dest.writeStringList(this.sharedElementSources);
        dest.writeStringList(this.sharedElementTargets);
        // The boolean is stored as 1 or 0, and any non-zero value reads back as true.
        dest.writeInt(this.reorderingAllowed ? 1 : 0);
    }

    public BackStackState(Parcel in) {
        this.entryData = in.createIntArray();
        this.fragmentTags = in.createStringArrayList();
        this.states = in.createIntArray();
        this.pendingStates = in.createIntArray();
        this.transition = in.readInt();
        this.name = in.readString();
        this.titleRes = in.readInt();
        this.shortTitleRes = in.readInt();
        this.title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.breadCrumbTitleRes = in.readInt();
        this.breadCrumbTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.sharedElementSources = in.createStringArrayList();
        this.sharedElementTargets = in.createStringArrayList();
        this.reorderingAllowed = in.readInt() != 0;
    }
}
