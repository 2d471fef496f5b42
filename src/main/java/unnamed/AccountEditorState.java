/*
 * Immutable snapshot of the account edit form: saved and initial signatures, residence city
 * choice, avatar selection or pending delete, birthdate, and the loading, saving and dirty flags.
 * Changes are made by building a new instance through copyWith$default. equals and hashCode cover
 * every field, so a holder can tell whether a new snapshot differs from the last one.
 */
package unnamed;

import android.net.Uri;

public final class AccountEditorState {
    public final boolean avatarDeletePending;
    public final String birthdateApi;
    public final boolean dirty;
    public final int initialResidenceCityId;
    public final String initialFormSignature;
    public final boolean loading;
    public final boolean pendingResidenceResult;
    public final int residenceCityId;
    public final String residenceCityName;
    public final String residenceProvinceName;
    public final boolean saving;
    public final String savedProfileSignature;
    public final Uri selectedAvatar;

    public AccountEditorState(String savedProfileSignature, String initialFormSignature, int residenceCityId, String residenceCityName, String residenceProvinceName, boolean pendingResidenceResult, int initialResidenceCityId, Uri selectedAvatar, boolean avatarDeletePending, String birthdateApi, boolean loading, boolean saving, boolean dirty) {
        this.savedProfileSignature = savedProfileSignature;
        this.initialFormSignature = initialFormSignature;
        this.residenceCityId = residenceCityId;
        this.residenceCityName = residenceCityName;
        this.residenceProvinceName = residenceProvinceName;
        this.pendingResidenceResult = pendingResidenceResult;
        this.initialResidenceCityId = initialResidenceCityId;
        this.selectedAvatar = selectedAvatar;
        this.avatarDeletePending = avatarDeletePending;
        this.birthdateApi = birthdateApi;
        this.loading = loading;
        this.saving = saving;
        this.dirty = dirty;
    }

    /** Copies state; each set bit of mask keeps the matching field of state instead of the given value. */
    public static AccountEditorState copyWith$default(AccountEditorState state, String savedProfileSignature, String initialFormSignature, int residenceCityId, String residenceCityName, String residenceProvinceName, boolean pendingResidenceResult, int initialResidenceCityId, Uri selectedAvatar, boolean avatarDeletePending, String birthdateApi, boolean loading, boolean saving, boolean dirty, int mask) {
        // Bits follow constructor order, from 1 for savedProfileSignature to 4096 for dirty. For
        // example, mask 4095 keeps every field of state and takes only dirty from the arguments,
        // while mask 0 uses all arguments.
        return new AccountEditorState((mask & 1) != 0 ? state.savedProfileSignature : savedProfileSignature, (mask & 2) != 0 ? state.initialFormSignature : initialFormSignature, (mask & 4) != 0 ? state.residenceCityId : residenceCityId, (mask & 8) != 0 ? state.residenceCityName : residenceCityName, (mask & 16) != 0 ? state.residenceProvinceName : residenceProvinceName, (mask & 32) != 0 ? state.pendingResidenceResult : pendingResidenceResult, (mask & 64) != 0 ? state.initialResidenceCityId : initialResidenceCityId, (mask & 128) != 0 ? state.selectedAvatar : selectedAvatar, (mask & 256) != 0 ? state.avatarDeletePending : avatarDeletePending, (mask & 512) != 0 ? state.birthdateApi : birthdateApi, (mask & 1024) != 0 ? state.loading : loading, (mask & 2048) != 0 ? state.saving : saving, (mask & 4096) != 0 ? state.dirty : dirty);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountEditorState)) {
            return false;
        }
        AccountEditorState accountEditorState = (AccountEditorState) obj;
        // The two residence names are compared with equals directly, so equality expects them to
        // be non-null; the signatures, avatar Uri and birthdate may be null and use null-safe
        // comparison.
        if (ObjectCompare.equalsNullSafe(this.savedProfileSignature, accountEditorState.savedProfileSignature) && ObjectCompare.equalsNullSafe(this.initialFormSignature, accountEditorState.initialFormSignature) && this.residenceCityId == accountEditorState.residenceCityId && this.residenceCityName.equals(accountEditorState.residenceCityName) && this.residenceProvinceName.equals(accountEditorState.residenceProvinceName) && this.pendingResidenceResult == accountEditorState.pendingResidenceResult && this.initialResidenceCityId == accountEditorState.initialResidenceCityId && ObjectCompare.equalsNullSafe(this.selectedAvatar, accountEditorState.selectedAvatar) && this.avatarDeletePending == accountEditorState.avatarDeletePending && ObjectCompare.equalsNullSafe(this.birthdateApi, accountEditorState.birthdateApi) && this.loading == accountEditorState.loading && this.saving == accountEditorState.saving && this.dirty == accountEditorState.dirty) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String savedProfileSignature = this.savedProfileSignature;
        // Folds the fields in constructor order with multiplier 31. A null string or Uri counts as
        // 0, and booleans use 1231 and 1237 as Boolean.hashCode does, so states that are equal
        // hash alike.
        int hash = (savedProfileSignature == null ? 0 : savedProfileSignature.hashCode()) * 31;
        String initialFormSignature = this.initialFormSignature;
        int residenceHash = ((HashUtils.addHash(HashUtils.addHash(((hash + (initialFormSignature == null ? 0 : initialFormSignature.hashCode())) * 31 + this.residenceCityId) * 31, 31, this.residenceCityName), 31, this.residenceProvinceName) + (this.pendingResidenceResult ? 1231 : 1237)) * 31 + this.initialResidenceCityId) * 31;
        Uri selectedAvatar = this.selectedAvatar;
        int avatarHash = ((residenceHash + (selectedAvatar == null ? 0 : selectedAvatar.hashCode())) * 31 + (this.avatarDeletePending ? 1231 : 1237)) * 31;
        String birthdateApi = this.birthdateApi;
        return (((avatarHash + (birthdateApi != null ? birthdateApi.hashCode() : 0)) * 31 + (this.loading ? 1231 : 1237)) * 31 + (this.saving ? 1231 : 1237)) * 31 + (this.dirty ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order as name=value inside AccountEditorState(...).
        return HashUtils.builderOf("AccountEditorState(savedProfileSignature=", this.savedProfileSignature, ", initialFormSignature=", this.initialFormSignature, ", residenceCityId=")
                .append(this.residenceCityId).append(", residenceCityName=").append(this.residenceCityName).append(", residenceProvinceName=").append(this.residenceProvinceName)
                .append(", pendingResidenceResult=").append(this.pendingResidenceResult).append(", initialResidenceCityId=").append(this.initialResidenceCityId)
                .append(", selectedAvatar=").append(this.selectedAvatar).append(", avatarDeletePending=").append(this.avatarDeletePending)
                .append(", birthdateApi=").append(this.birthdateApi).append(", loading=").append(this.loading).append(", saving=").append(this.saving)
                .append(", dirty=").append(this.dirty).append(")").toString();
    }
}
