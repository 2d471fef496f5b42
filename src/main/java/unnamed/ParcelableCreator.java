/*
 * Serves as the Parcelable creator for five saved-state types, chosen by `kind`. Kind 0 restores a
 * value and its policy, kind 1 restores an empty saved state, kinds 2 and 3 restore boolean and
 * view states, and every other kind restores a text-input state. `newArray` uses the same `kind`
 * mapping, so one instance always reads and allocates the same type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 0:
                return readFromParcel(parcel, loader);
            case 1: {
                EmptySavedState superState;
                // Kind 1 accepts only a null parcelable superstate and then returns the shared
                // `SavedStateBase.EMPTY`. A non-null superstate goes to `throwIllegalState`.
                if (parcel.readParcelable(loader) == null) {
                    superState = SavedStateBase.EMPTY;
                } else {
                    ComponentFactory.throwIllegalState("superState must be null");
                    superState = null;
                }
                return superState;
            }
            case 2:
                return new BooleanSavedState(parcel, loader);
            case 3:
                return new ViewSavedState(parcel, loader);
            default:
                return new TextInputSavedState(parcel, loader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ParcelableSnapshotState[size];
            case 1:
                return new SavedStateBase[size];
            case 2:
                return new BooleanSavedState[size];
            case 3:
                return new ViewSavedState[size];
            default:
                return new TextInputSavedState[size];
        }
    }

    public static ParcelableSnapshotState readFromParcel(Parcel data, ClassLoader loader) {
        // Falls back to this class's own loader when no loader is given, which is the case
        // whenever the one-argument `createFromParcel` is used.
        Object value = data.readValue(loader == null ? ParcelableCreator.class.getClassLoader() : loader);
        // The value must be written before the policy ordinal, because it is read in that order.
        // Ordinals 0, 1 and 2 map to three fixed policies, for example 2 gives
        // `policyReferential`.
        int ordinal = data.readInt();
        StatePolicy policy;
        switch (ordinal) {
            case 0:
                policy = ServiceUtils.KIND_8;
                break;
            case 1:
                policy = PushManager.policyDefault;
                break;
            case 2:
                policy = PersianInputUtils.policyReferential;
                break;
            default:
                // Any other ordinal goes to `throwIllegalState` with a message naming it, and the
                // `return null` follows that call.
                ComponentFactory.throwIllegalState(CommonHelpers.concat3(ordinal, "Unsupported MutableState policy ", " was restored"));
                return null;
        }

        return new ParcelableSnapshotState(value, policy);
    }

    @Override
    public final Object createFromParcel(Parcel data) {
        // Mirrors the two-argument version with a null loader. Kind 0 then uses this class's
        // loader, and kinds 2 and up pass null on to their constructors.
        switch (this.kind) {
            case 0:
                return readFromParcel(data, null);
            case 1: {
                EmptySavedState superState;
                if (data.readParcelable(null) == null) {
                    superState = SavedStateBase.EMPTY;
                } else {
                    ComponentFactory.throwIllegalState("superState must be null");
                    superState = null;
                }
                return superState;
            }
            case 2:
                return new BooleanSavedState(data, null);
            case 3:
                return new ViewSavedState(data, null);
            default:
                return new TextInputSavedState(data, null);
        }
    }
}
