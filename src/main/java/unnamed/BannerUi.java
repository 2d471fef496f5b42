/*
 * Banner maker helpers for the ad search: the found ads as named items (id, deceased name and
 * ceremony title), a list to choose the ad the banner is for, and toasts.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class BannerUi {
    private BannerUi() {
    }

    public static void toast(Context context, String message) {
        if (message != null && !message.trim().isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public static ArrayList toBannerList(Iterable rows) {
        ArrayList list = new ArrayList();
        for (Object row : rows) {
            JSONObject ad = (JSONObject) row;
            int id = JsonHelpers.optIntByKeys(ad, new String[]{"id", "ad_id"}, 0);
            if (id <= 0) {
                continue;
            }
            String name = JsonHelpers.firstString(ad, new String[]{"deceased_name", "full_name", "mot_flname", "title"}, "اعلامیه");
            String ceremony = JsonHelpers.firstString(ad, new String[]{"ceremony_title", "phase_title", "category_name"}, "");
            list.add(new CategoryItem(id, ceremony.isEmpty() ? name : name + " — " + ceremony, ad));
        }
        return list;
    }

    /** Lets the user choose the ad the banner is for; the choice becomes the selected banner target. */
    public static void showBannerResults(final BannerMakerActivity activity, final List items) {
        if (items.isEmpty() || activity.isFinishing()) {
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(activity).setTitle("انتخاب اعلامیه")
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CategoryItem chosen = (CategoryItem) items.get(which);
                        activity.selectedBanner = chosen;
                        activity.getStatusText().setText(chosen.label);
                    }
                })
                .setNegativeButton("انصراف", null)
                .show();
    }
}
