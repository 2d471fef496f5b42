/*
 * Button of the digital obituary that opens the family relations editor (kind 1): a search
 * field over the relation lists for men and for women, each relation with a checkbox and a names
 * field; closing it redraws the form (with the count of named relations) and the preview.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;

public final class FamilyRelationsAction implements View.OnClickListener, kotlin.jvm.functions.Function1<Object, Object> {
    public final DigitalObituaryController controller;
    public final int kind;

    public FamilyRelationsAction(DigitalObituaryController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        open();
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        open();
    }

    final void open() {
        final DigitalObituaryController c = this.controller;
        final AdMakerActivity activity = c.activity;
        int pad = DimenHelper.dpToPx(activity, 16);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        root.setPadding(pad, pad / 2, pad, pad / 2);
        final EditText search = new EditText(activity);
        search.setHint("جستجوی نسبت");
        search.setSingleLine(true);
        root.addView(search, new LinearLayout.LayoutParams(-1, -2));
        ScrollView scroll = new ScrollView(activity);
        LinearLayout lists = new LinearLayout(activity);
        lists.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout men = new LinearLayout(activity);
        men.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout women = new LinearLayout(activity);
        women.setOrientation(LinearLayout.VERTICAL);
        lists.addView(header(activity, "آقایان"));
        lists.addView(men);
        lists.addView(header(activity, "بانوان"));
        lists.addView(women);
        scroll.addView(lists);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, DimenHelper.dpToPx(activity, 420)));
        DigitalObituaryController.populateRelations(men, c, activity, "male", search);
        DigitalObituaryController.populateRelations(women, c, activity, "female", search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                DigitalObituaryController.populateRelations(men, c, activity, "male", search);
                DigitalObituaryController.populateRelations(women, c, activity, "female", search);
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("نسبت‌های خانوادگی و بازماندگان")
                .setView(root).setPositiveButton("تایید", null).create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                c.saveState();
                if (!c.destroyed) {
                    AdMakerHelpers2.renderAdMaker(activity);
                    c.scheduleRefresh();
                }
            }
        });
        dialog.show();
    }

    static TextView header(AdMakerActivity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(14f);
        view.setTextColor(0xFF1F4E45);
        int pad = DimenHelper.dpToPx(activity, 8);
        view.setPadding(0, pad, 0, pad / 2);
        return view;
    }
}
