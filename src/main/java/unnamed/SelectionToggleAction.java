/*
 * Handles the result of a per-key load for MainActivity. Given the loaded list and a boolean, it
 * updates the shared key sets, merges the list into listHolder, and redraws the ads section if
 * that key is still the one being shown. Every collaborator is captured at construction, so the
 * sets and holders are the same instances that other code holding them sees. Kind 0 and every
 * other kind follow the same steps.
 */
package unnamed;

import android.widget.FrameLayout;

import ir.syromex.app.MainActivity;

import java.util.List;
import java.util.Set;

public final class SelectionToggleAction implements BinaryFunction {
    public final int kind;
    public final Set selectedSet;
    public final String key;
    public final Set pendingSet;
    public final AttachGuard flag;
    public final ButtonHolder listHolder;
    public final MainActivity activity;
    public final ButtonHolder targetHolder;
    public final FrameLayout firstLayout;
    public final AttachGuard flagHolder;
    public final FrameLayout secondLayout;
    public final long timestamp;
    public final AppRoute callback;

    public SelectionToggleAction(Set selectedSet, String key, Set pendingSet, AttachGuard flag, ButtonHolder listHolder, MainActivity activity, ButtonHolder targetHolder, FrameLayout firstLayout, AttachGuard flagHolder, FrameLayout secondLayout, long timestamp, AppRoute callback, int kind) {
        this.kind = kind;
        this.selectedSet = selectedSet;
        this.key = key;
        this.pendingSet = pendingSet;
        this.flag = flag;
        this.listHolder = listHolder;
        this.activity = activity;
        this.targetHolder = targetHolder;
        this.firstLayout = firstLayout;
        this.flagHolder = flagHolder;
        this.secondLayout = secondLayout;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String key = this.key;
        switch (kind) {
            case 0: {
                List items = (List) obj;
                boolean booleanValue = (Boolean) obj2;
                Set selected = this.selectedSet;
                // The key always leaves selectedSet, whatever the boolean is.
                selected.remove(key);
                Set pending = this.pendingSet;
                AttachGuard attachGuard = this.flag;
                // True removes the key from pendingSet and clears flag. False adds the key to
                // pendingSet, where adding it again has no effect. For example, with pending {k},
                // true leaves the set empty and false leaves it {k}.
                if (booleanValue) {
                    pending.remove(key);
                    attachGuard.value = false;
                } else {
                    pending.add(key);
                }
                // The merged list replaces listHolder's value before the redraw check, so the new
                // items are kept even when the section is not refreshed.
                this.listHolder.value = ActivityHelper3.mergeUniqueItems(this.activity, (List) this.listHolder.value, items);
                ButtonHolder buttonHolder = this.targetHolder;
                // Only refresh the section when it still shows this key
                if (TypefaceCompatBase.equalsNullSafe(buttonHolder.value, key)) {
                    // The redraw receives the updated sets and holders together with the
                    // timestamp, callback and layouts captured at construction.
                    SyromexUiHelpers.bindAdsSection(this.timestamp, this.callback, this.flagHolder, attachGuard, buttonHolder, this.listHolder, this.firstLayout, this.secondLayout, this.activity, pending, selected);
                }
                return unit;
            }
            default: {
                List items = (List) obj;
                boolean booleanValue = (Boolean) obj2;
                Set selected = this.selectedSet;
                selected.remove(key);
                Set pending = this.pendingSet;
                AttachGuard attachGuard = this.flag;
                if (booleanValue) {
                    pending.remove(key);
                    attachGuard.value = false;
                } else {
                    pending.add(key);
                }
                this.listHolder.value = ActivityHelper3.mergeUniqueItems(this.activity, (List) this.listHolder.value, items);
                ButtonHolder buttonHolder = this.targetHolder;
                if (TypefaceCompatBase.equalsNullSafe(buttonHolder.value, key)) {
                    SyromexUiHelpers.bindAdsSection(this.timestamp, this.callback, this.flagHolder, attachGuard, buttonHolder, this.listHolder, this.firstLayout, this.secondLayout, this.activity, pending, selected);
                }
                return unit;
            }
        }
    }
}
