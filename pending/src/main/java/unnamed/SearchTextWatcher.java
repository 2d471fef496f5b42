/*
 * Copies an address field's text, trimmed, into the ceremony draft as it is typed, but only while
 * the matching private-home flag is set. isPrimary chooses the pair: true uses womenPrivateHome
 * and womenAddress, false uses privateHome and address. The before and after hooks do nothing, so
 * only onTextChanged writes to the draft.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final boolean isPrimary;
    public final AdMakerCeremonyDraftState state;
    /** 0: the address watcher above; 1: a city search field that refilters adapter over items. */
    public final int kind;
    public final ItemSelectAdapter adapter;
    public final java.util.ArrayList items;

    public SearchTextWatcher(int kind, ItemSelectAdapter adapter, java.util.ArrayList items) {
        this.kind = kind;
        this.adapter = adapter;
        this.items = items;
        this.isPrimary = false;
        this.state = null;
    }

    public SearchTextWatcher(AdMakerCeremonyDraftState adMakerCeremonyDraftState, boolean z) {
        this.isPrimary = z;
        this.state = adMakerCeremonyDraftState;
        this.kind = 0;
        this.adapter = null;
        this.items = null;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.kind == 1) {
            ScreenHelpers.filterList(this.adapter, this.items, charSequence == null ? "" : charSequence.toString());
            return;
        }
        boolean z = false;
        boolean z2 = this.isPrimary;
        AdMakerCeremonyDraftState adMakerCeremonyDraftState = this.state;
        // While the flag is off, edits are ignored and the stored address keeps its last value.
        if (z2 ? adMakerCeremonyDraftState.womenPrivateHome : adMakerCeremonyDraftState.privateHome) {
            z = true;
        }
        if (z) {
            if (z2) {
                // A null sequence becomes an empty string before trimming, so the stored address
                // is never null.
                String charSequence2 = charSequence != null ? charSequence.toString() : null;
                if (charSequence2 == null) {
                    charSequence2 = "";
                }
                adMakerCeremonyDraftState.womenAddress = StringUtils.trim(charSequence2).toString();
                return;
            }
            String charSequence3 = charSequence != null ? charSequence.toString() : null;
            if (charSequence3 == null) {
                charSequence3 = "";
            }
            adMakerCeremonyDraftState.address = StringUtils.trim(charSequence3).toString();
        }
    }
}
