/*
 * One-argument lambdas chosen by kind. Kinds 0 to 12 read one field of the account screen's
 * AccountEditorState (the readers of its saved-state fields; ConfigMutator writes the same
 * fields). Kind 13 passes a response value through unchanged to the page renderer, and kind 14
 * formats a StatRow of the account summary as "label: count" with Persian digits.
 */
package unnamed;

public final class ItemFormatter implements Callback {
    public final int kind;

    public ItemFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((AccountEditorState) value).initialResidenceCityId);
            case 1:
                return ((AccountEditorState) value).selectedAvatar;
            case 2:
                return Boolean.valueOf(((AccountEditorState) value).avatarDeletePending);
            case 3:
                return ((AccountEditorState) value).birthdateApi;
            case 4:
                return ((AccountEditorState) value).savedProfileSignature;
            case 5:
                return Boolean.valueOf(((AccountEditorState) value).loading);
            case 6:
                return Boolean.valueOf(((AccountEditorState) value).saving);
            case 7:
                return Boolean.valueOf(((AccountEditorState) value).dirty);
            case 8:
                return ((AccountEditorState) value).initialFormSignature;
            case 9:
                return ((AccountEditorState) value).residenceCityName;
            case 10:
                return Integer.valueOf(((AccountEditorState) value).residenceCityId);
            case 11:
                return ((AccountEditorState) value).residenceProvinceName;
            case 12:
                return Boolean.valueOf(((AccountEditorState) value).pendingResidenceResult);
            case 13:
                return value;
            default:
                StatRow row = (StatRow) value;
                return row.first + ": " + PersianInputUtils.toPersianDigits(String.valueOf(row.second));
        }
    }
}
