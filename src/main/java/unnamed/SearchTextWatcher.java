/*
 * Copies an address field's text, trimmed, into the ceremony draft as it is typed, but only while
 * the matching private-home flag is set. isPrimary chooses the pair: true uses womenPrivateHome
 * and womenAddress, false uses privateHome and address. The before and after hooks do nothing, so
 * only onTextChanged writes to the draft. Built with a SearchableSpinner's rows instead, each
 * change filters the full entry list again by the typed query.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final boolean isPrimary;
    public final AdMakerCeremonyDraftState state;

    public SearchTextWatcher(AdMakerCeremonyDraftState adMakerCeremonyDraftState, boolean z) {
        this.isPrimary = z;
        this.state = adMakerCeremonyDraftState;
        this.rows = null;
        this.entries = null;
        this.adapter = null;
    }

    public final ButtonHolder rows;
    public final java.util.ArrayList entries;
    public final android.widget.ArrayAdapter adapter;

    public SearchTextWatcher(ButtonHolder rows, java.util.ArrayList entries, android.widget.ArrayAdapter adapter) {
        this.isPrimary = false;
        this.state = null;
        this.rows = rows;
        this.entries = entries;
        this.adapter = adapter;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (this.cityItems != null) {
            ScreenHelpers.filterList(this.cityAdapter, this.cityItems, editable != null ? editable.toString() : "");
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.entries != null) {
            SearchableSpinner.applyFilter(this.rows, this.entries, this.adapter, charSequence != null ? charSequence.toString() : "");
            return;
        }
        // A city picker's search (kind 1) has no draft: it filters in afterTextChanged.
        if (this.cityItems != null) {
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

    /** Kind 1, a city picker's search field: every edit filters the cities into the adapter by name. */
    public ItemSelectAdapter cityAdapter;
    public java.util.ArrayList cityItems;

    public SearchTextWatcher(int kind, ItemSelectAdapter adapter, java.util.ArrayList cities) {
        this.isPrimary = false;
        this.state = null;
        this.rows = null;
        this.entries = null;
        this.adapter = null;
        this.cityAdapter = adapter;
        this.cityItems = cities;
    }
}
