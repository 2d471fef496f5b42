/*
 * The banner maker's recipient phone fields: one phone input per recipient (at most five), then
 * "add a number" while fewer than five are shown and "pick from contacts". Rebuilding keeps the
 * numbers already typed, in order, when asked to, else shows those of the recipients text; typing
 * into a field writes all the numbers back into the recipients text.
 */
package unnamed;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;
import java.util.List;

public final class PhoneFieldHelper {
    public static final int MAX_RECIPIENTS = 5;

    private PhoneFieldHelper() {
    }

    public static void buildPhoneFields(BannerMakerActivity activity, boolean keepValues) {
        // Kept values come from the fields shown; otherwise the fields show the recipients text's numbers.
        List<String> previous = keepValues ? ActivityHelper3.collectEditTexts(activity) : BannerActions.recipientNumbers(activity);
        LinearLayout fields = activity.getRecipientFields();
        fields.removeAllViews();
        int count = Math.max(1, Math.min(MAX_RECIPIENTS, Math.max(activity.recipientCount, previous.size())));
        activity.recipientCount = count;
        int gap = Math.round(6 * activity.getResources().getDisplayMetrics().density);
        ArrayList<EditText> phones = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            EditText phone = new StyledEditText(activity);
            phones.add(phone);
            phone.setInputType(InputType.TYPE_CLASS_PHONE);
            phone.setSingleLine(true);
            phone.setTextDirection(View.TEXT_DIRECTION_LTR);
            phone.setHint("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u06af\u06cc\u0631\u0646\u062f\u0647 " + PersianText.toPersianDigits(i + 1));
            if (i < previous.size()) {
                phone.setText(previous.get(i));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.topMargin = gap;
            fields.addView(phone, params);
        }
        // Each edit writes the numbers, one a line, into the recipients text (SwitchTask 3).
        for (EditText phone : phones) {
            phone.addTextChangedListener(new SimpleTextWatcher(new SwitchTask(3, activity, phones), 0));
        }
        LinearLayout actions = new LinearLayout(activity);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        if (count < MAX_RECIPIENTS) {
            Button add = new Button(activity);
            add.setAllCaps(false);
            add.setText("\u0627\u0641\u0632\u0648\u062f\u0646 \u0634\u0645\u0627\u0631\u0647");
            add.setOnClickListener(new BannerMakerClickListener(activity, 2));
            actions.addView(add, new LinearLayout.LayoutParams(0, -2, 1f));
        }
        Button pick = new Button(activity);
        pick.setAllCaps(false);
        pick.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0632 \u0645\u062e\u0627\u0637\u0628\u06cc\u0646");
        pick.setOnClickListener(new BannerMakerClickListener(activity, 1));
        actions.addView(pick, new LinearLayout.LayoutParams(0, -2, 1f));
        fields.addView(actions, new LinearLayout.LayoutParams(-1, -2));
    }
}
