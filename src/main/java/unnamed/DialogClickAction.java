/*
 * "Register a new ceremony for a similar record" in the ad maker's duplicates dialog (kind 1):
 * the matching record (chosen from the list when there are several) becomes the renewal source,
 * and the renewal flow loads it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import ir.syromex.app.AdMakerActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * labels and records are parallel lists: the label at index i is shown in the chooser for the
 * record at index i.
 */
public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final AdMakerActivity activity;
    public final List labels;
    public final List records;
    public final int kind;

    public DialogClickAction(AdMakerActivity activity, List labels, List records, int kind) {
        this.activity = activity;
        this.labels = labels;
        this.records = records;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // With no records the click does nothing; with exactly one, that record is renewed at once
        // and no chooser is shown.
        if (this.records.isEmpty()) {
            return;
        }
        if (this.records.size() == 1) {
            renew((JSONObject) this.records.get(0));
            return;
        }
        // The picked index maps straight back into records, so both lists need the same length and
        // order; with three labels and three records, picking the second item renews
        // records.get(1).
        String[] items = new String[this.labels.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(this.labels.get(i));
        }
        new AlertDialog.Builder(this.activity).setTitle("انتخاب مورد مشابه")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface chooser, int index) {
                        renew((JSONObject) records.get(index));
                    }
                })
                .setNegativeButton("انصراف", null)
                .show();
    }

    final void renew(JSONObject record) {
        AdMakerActivity a = this.activity;
        // The source id is the first of ad_id, last_ad_id and id found on the record, else an
        // empty string; the deceased id comes from deceased_id or mot_id, else 0.
        String sourceId = JsonHelpers.firstString(record, new String[]{"ad_id", "last_ad_id", "id"}, "");
        int deceasedId = JsonHelpers.optIntByKeys(record, new String[]{"deceased_id", "mot_id"}, 0);
        AdMakerState.put(a.renewalSourceIdStore, 35, sourceId);
        // A deceased id of 0 or less is not written to its store.
        if (deceasedId > 0) {
            AdMakerState.put(a.renewalDeceasedIdStore, 36, deceasedId);
        }
        // The submitting flag and full name are reset and the state is saved before submitRenewal
        // is called.
        a.setSubmitting(false);
        a.setFullName("");
        AdMakerState.saveAdMakerState(a);
        AdMakerHelpers.submitRenewal(a);
    }
}
