/*
 * Replaces the Parcelable.Creator that R8 merged for several classes; kind selects the class:
 * 1 ActivityResult, 3 BackStackState, 13 ParcelableFloatState, 14 ParcelableMutableIntState,
 * 15 ParcelableLongState, 18 ResultParcel. Each reads back exactly what that class's
 * writeToParcel wrote.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 1: {
                // The code, then a 0/1 presence flag, then the Intent only when present.
                int resultCode = in.readInt();
                Intent data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
                return new ActivityResult(data, resultCode);
            }
            case 3:
                return new BackStackState(in);
            case 13:
                return new ParcelableFloatState(in.readFloat());
            case 14:
                return new ParcelableMutableIntState(in.readInt());
            case 15:
                return new ParcelableLongState(in.readLong());
            case 18:
                return readResultParcel(in);
            default:
                throw new IllegalStateException("Unknown parcel creator kind " + this.kind);
        }
    }

    /**
     * Reads the sized-field layout written by ResultParcel: an object header (id 20293) with its
     * total size, then fields 1 and 2 (ints) and 3 (an Intent); unknown fields are skipped.
     */
    private static ResultParcel readResultParcel(Parcel in) {
        int end = in.dataPosition() + fieldSize(in, in.readInt());
        int major = 0;
        int minor = 0;
        Intent data = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int size = fieldSize(in, header);
            int start = in.dataPosition();
            switch (header & 0xffff) {
                case 1:
                    major = in.readInt();
                    break;
                case 2:
                    minor = in.readInt();
                    break;
                case 3:
                    data = size == 0 ? null : Intent.CREATOR.createFromParcel(in);
                    break;
                default:
                    break;
            }
            in.setDataPosition(start + size);
        }
        in.setDataPosition(end);
        return new ResultParcel(major, minor, data);
    }

    /** The size in the upper 16 bits of a header, or the next int when those bits are 0xffff. */
    private static int fieldSize(Parcel in, int header) {
        return (header & 0xffff0000) == 0xffff0000 ? in.readInt() : (header >>> 16) & 0xffff;
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new ActivityResult[size];
            case 3:
                return new BackStackState[size];
            case 13:
                return new ParcelableFloatState[size];
            case 14:
                return new ParcelableMutableIntState[size];
            case 15:
                return new ParcelableLongState[size];
            case 18:
                return new ResultParcel[size];
            default:
                return new Object[size];
        }
    }
}
