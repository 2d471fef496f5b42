/*
 * Click listener whose action code, fixed at construction, chooses what a click does on the banner
 * maker screen. Codes 0 and 3, and any unknown code, open the banner preview through a shared
 * helper with a null argument. Code 2 increments the activity's stepIndex and then rebuilds its
 * phone fields. Code 1 opens the system phone picker through the activity's mediaPickLauncher.
 * That path sets the activity's isRefreshing flag before launching and clears it here only when
 * the launch fails.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class BannerMakerClickListener implements View.OnClickListener {
    public final int action;
    public final BannerMakerActivity activity;

    public BannerMakerClickListener(BannerMakerActivity bannerMakerActivity, int i) {
        this.action = i;
        this.activity = bannerMakerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BannerMakerActivity bannerMakerActivity = this.activity;
        switch (i) {
            case 0:
                ObfuscatedHelpers.showBannerPreview(bannerMakerActivity, null);
                return;
            case 1:
                // Clicks are ignored while the activity reports it is submitting.
                if (bannerMakerActivity.isSubmitting()) {
                    return;
                }
                // Nothing happens while a picker launch is already flagged or the activity is
                // finishing.
                if (!bannerMakerActivity.isRefreshing && !bannerMakerActivity.isFinishing()) {
                    ArrayList<String> nums = ActivityHelper3.collectEditTexts(bannerMakerActivity);
                    // With five or more collected fields, a pick is allowed only if at least one
                    // of them is blank; with fewer than five the picker opens directly. Example:
                    // five filled fields show the limit toast, while five fields with one blank
                    // one launch the picker.
                    if (nums.size() >= 5) {
                        boolean isEmpty = nums.isEmpty();
                        String str = "\u062d\u062f\u0627\u06a9\u062b\u0631 \u067e\u0646\u062c \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0642\u0627\u0628\u0644 \u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0633\u062a.";
                        if (isEmpty) {
                            BannerUtils.showToast(bannerMakerActivity, str);
                            return;
                        }
                        // Picking is allowed only while at least one slot is still blank
                        boolean hasFreeSlot = false;
                        Iterator<String> it = nums.iterator();
                        while (it.hasNext()) {
                            if (StringUtils.isBlank(it.next())) {
                                hasFreeSlot = true;
                                break;
                            }
                        }
                        if (!hasFreeSlot) {
                            BannerUtils.showToast(bannerMakerActivity, str);
                            return;
                        }
                    }
                    try {
                        // The flag is set before the launch so that repeated clicks stop at the
                        // isRefreshing check above.
                        bannerMakerActivity.isRefreshing = true;
                        ResultLauncher launcher = bannerMakerActivity.mediaPickLauncher;
                        Intent intent2 = new Intent("android.intent.action.PICK");
                        // Requests a directory of phone entries from the contacts provider, so the
                        // picker lists individual phone numbers rather than whole contacts.
                        Intent data = intent2.setDataAndType(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "vnd.android.cursor.dir/phone_v2");
                        launcher.launch(data);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        // The launch failed, so the flag is cleared to let the user try again, and
                        // a toast is shown.
                        bannerMakerActivity.isRefreshing = false;
                        BannerUtils.showToast(bannerMakerActivity, "\u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u062e\u0627\u0637\u0628\u06cc\u0646 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\u061b \u0634\u0645\u0627\u0631\u0647 \u0631\u0627 \u062f\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                        return;
                    } catch (SecurityException unused2) {
                        // A SecurityException during the launch is handled the same way, with a
                        // different toast.
                        bannerMakerActivity.isRefreshing = false;
                        BannerUtils.showToast(bannerMakerActivity, "\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u06af\u0631 \u0645\u062e\u0627\u0637\u0628\u06cc\u0646 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f\u061b \u0634\u0645\u0627\u0631\u0647 \u0631\u0627 \u062f\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                        return;
                    }
                }
                return;
            case 2:
                // Increments recipientCount first, then rebuilds the phone fields, passing true.
                bannerMakerActivity.recipientCount++;
                PhoneFieldHelper.buildPhoneFields(bannerMakerActivity, true);
                return;
            case 3:
                ObfuscatedHelpers.showBannerPreview(bannerMakerActivity, null);
                return;
            default:
                ObfuscatedHelpers.showBannerPreview(bannerMakerActivity, null);
                return;
        }
    }
}
