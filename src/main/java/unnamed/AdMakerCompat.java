/*
 * Compatibility form of the ad maker, used when the regular step could not be built: plain views
 * under the compatibility header. Step 0 asks for the deceased person, step 1 for the ceremonies
 * (AdMakerSections), later steps show the summary, the image and the submit button.
 */
package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import ir.syromex.app.AdMakerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the ad maker's step form from plain views. It relies on the shell that
 * AdMakerRules.buildAdRegistrationViewCompat installs, whose first child is the header.
 */
public final class AdMakerCompat {
    private AdMakerCompat() {
    }

    public static void updateCurrentCeremony(AdMakerActivity activity) {
        AdMakerState.updateCurrentCeremony(activity);
    }

    /**
     * Builds a spinner over items and selects, without animation, the entry whose id equals
     * selectedId. The loop does not stop at a match, so with duplicate ids the last one wins. With
     * no match the adapter stays at position 0.
     */
    static Spinner choices(AdMakerActivity activity, List<CategoryItem> items, int selectedId) {
        Spinner spinner = new Spinner(activity);
        ArrayAdapter<CategoryItem> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id == selectedId) {
                spinner.setSelection(i, false);
            }
        }
        return spinner;
    }

    public static void buildAdMakerStepCompat(AdMakerActivity activity) {
        LinearLayout shell = activity.getShell();
        // Drops everything below the header (child 0) so each redraw starts from an empty body;
        // without this, successive steps would stack up under one another.
        while (shell.getChildCount() > 1) {
            shell.removeViewAt(1);
        }
        // Cleared first so a controller tied to the previous step's views is not used. Only step 0
        // sets a new one here; step 1 depends on buildAdMakerSection installing its own.
        activity.formController = null;
        LinearLayout column = BasicViews.createVerticalLayout(activity, 16);
        int step = activity.getStep();
        // Any step at or below 0 is the deceased step, and any step above 1 falls to the summary
        // branch.
        if (step <= 0) {
            column.addView(AdMakerSections.label(activity, "مشخصات متوفی", 17f, 0xFF1F4E45, true));
            EditText name = AdMakerSections.field(activity, "نام و نام خانوادگی", activity.getFullName());
            LayoutHelpers.addViewWithMargins(activity, column, name, 12, 6);
            EditText father = AdMakerSections.field(activity, "نام پدر (اختیاری)", activity.getFatherName());
            LayoutHelpers.addViewWithMargins(activity, column, father, 0, 6);
            List<CategoryItem> genders = new ArrayList<>();
            genders.add(new CategoryItem("مرحوم", 1));
            genders.add(new CategoryItem("مرحومه", 2));
            Spinner gender = choices(activity, genders, activity.getGenderId());
            gender.setOnItemSelectedListener(new SpinnerWatcher(gender, activity, name, father, 2));
            LayoutHelpers.addViewWithMargins(activity, column, gender, 0, 6);
            Spinner marital = null;
            EditText spouse = null;
            // The marital spinner is offered only for gender id 2, and the spouse field only when
            // the stored marital id is 2, matching how AdFormWatcher.collect zeroes those values
            // otherwise. Both follow the stored draft, not the live spinner.
            if (activity.getGenderId() == 2) {
                List<CategoryItem> statuses = new ArrayList<>();
                statuses.add(new CategoryItem("انتخاب وضعیت تأهل", 0));
                statuses.add(new CategoryItem("مجرد", 1));
                statuses.add(new CategoryItem("متأهل", 2));
                marital = choices(activity, statuses, activity.getMaritalStatusId());
                marital.setOnItemSelectedListener(new SpinnerWatcher(marital, activity, name, father, 3));
                LayoutHelpers.addViewWithMargins(activity, column, marital, 0, 6);
                if (activity.getMaritalStatusId() == 2) {
                    spouse = AdMakerSections.field(activity, "نام همسر متوفی", activity.getSpouseName());
                    LayoutHelpers.addViewWithMargins(activity, column, spouse, 0, 6);
                }
            }
            // Kind 2 only reads the inputs into the draft. The button's kind 3 also requires a
            // name and moves to step 1. Marital and spouse may still be null here.
            activity.formController = new AdFormWatcher(activity, name, father, gender, marital, spouse, 2);
            LayoutHelpers.addViewWithMargins(activity, column,
                    BasicViews.createActionButton(activity, "مرحله بعد", new AdFormWatcher(activity, name, father, gender, marital, spouse, 3), 4), 16, 24);
        } else if (step == 1) {
            AdMakerSections.buildAdMakerSection(activity, column);
        } else {
            column.addView(AdMakerSections.buildAdSummaryView(activity));
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            image.setContentDescription("پیش‌نمایش تصویر اعلامیه");
            AdMakerSections.loadAdImage(activity, image);
            column.addView(image, new LinearLayout.LayoutParams(-1, AdMakerSections.dp(activity, 240)));
            LayoutHelpers.addViewWithMargins(activity, column, BasicViews.createActionButton(activity, "انتخاب تصویر", new AdMakerAction(activity, 16), 6), 8, 8);
            View submit = BasicViews.createActionButton(activity, "ثبت اعلامیه", new AdMakerAction(activity, 20), 4);
            // Read once per redraw: the submit button is disabled while a submission is running.
            submit.setEnabled(!activity.getSubmitting());
            LayoutHelpers.addViewWithMargins(activity, column, submit, 8, 8);
            LayoutHelpers.addViewWithMargins(activity, column, BasicViews.createActionButton(activity, "مرحله قبل", new AdMakerSections.StepMove(activity, 1), 6), 0, 24);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.setFillViewport(true);
        scroll.addView(column);
        // Height 0 with weight 1 gives the scroll view all the height left under the header.
        shell.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
    }
}
