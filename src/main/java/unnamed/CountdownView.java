/*
 * Horizontal countdown widget for a ceremony described by a JSON config. It shows a bordered box
 * of three value cells separated by colons, plus a status label. The constructor parses the start
 * and end times, builds the cells and renders once. The ticker runnable is run on attach and
 * removed from the view's queue on detach. Before the start it counts down to the start, switching
 * to days, hours and minutes when more than a day remains; after the start it counts hours,
 * minutes and seconds to the end.
 */
package unnamed;

import ir.syromex.app.R;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class CountdownView extends LinearLayout {
    /**
     * One value TextView per cell, in cell order. updateCountdown indexes it in step with
     * labelViews and the three computed values.
     */
    public final ArrayList digitViews;
    /**
     * Null only when neither time could be parsed.
     */
    public final Long endTime;
    /**
     * Reset by every updateCountdown from AdMakerHelpers2.isEventEnded, not derived from endTime.
     */
    public boolean isEnded;
    public final ArrayList labelViews;
    public final List timeLabels;
    public final DispatchRunnable ticker;
    public final List dayTimeLabels;
    public final Long startTime;
    public final TextView statusView;
    public final JSONObject config;

    public CountdownView(Context context, JSONObject jSONObject) {
        super(context);
        this.config = jSONObject;
        this.startTime = AdMakerHelpers2.parseCeremonyTime(JsonUtils.getStringOrDefault(jSONObject, new String[]{"start_time"}, ""), jSONObject);
        Long l;
        Number parseCeremonyTime = AdMakerHelpers2.parseCeremonyTime(JsonUtils.getStringOrDefault(jSONObject, new String[]{"end_time"}, ""), jSONObject);
        if (parseCeremonyTime != null) {
            long longValue = parseCeremonyTime.longValue();
            Long l2 = this.startTime;
            // An end earlier than the start is taken to fall on the next day. For example, start
            // 23:00 and end 01:00 parse to an end 22 hours before the start, and adding 86400000
            // ms moves it to two hours after the start.
            if (l2 != null && longValue < l2.longValue()) {
                longValue += 86400000;
            }
            l = Long.valueOf(longValue);
        } else {
            // With no parsable end, the end defaults to 900000 ms (15 minutes) after the start.
            // With no start either, endTime stays null.
            l = this.startTime != null ? Long.valueOf(this.startTime.longValue() + 900000) : null;
        }
        this.endTime = l;
        this.digitViews = new ArrayList();
        this.labelViews = new ArrayList();
        // The cells are built from timeLabels, so there are always three. dayTimeLabels must stay
        // the same length, because updateCountdown reads both lists by cell index.
        this.timeLabels = Collect3.listOf(new String[]{"ساعت", "دقیقه", "ثانیه"});
        this.dayTimeLabels = Collect3.listOf(new String[]{"روز", "ساعت", "دقیقه"});
        TextView textView = new TextView(context);
        textView.setTextSize(9.0f);
        textView.setTypeface(FontLoader2.load(context, R.font.iranyekanwebboldfanum));
        textView.setTextColor(-9934744);
        textView.setGravity(21);
        textView.setLayoutDirection(1);
        this.statusView = textView;
        this.ticker = new DispatchRunnable(11, this);
        setOrientation(0);
        setLayoutDirection(0);
        setGravity(16);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(0);
        linearLayout.setLayoutDirection(0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1);
        gradientDrawable.setCornerRadius(DisplayUtils.dp(context, 8));
        // The stroke is 0.7 px per density unit and never thinner than 1 px. At density 1 the cast
        // gives 0, which is raised to 1; at density 3 it gives 2.
        gradientDrawable.setStroke(Math.max(1, (int) (context.getResources().getDisplayMetrics().density * 0.7f)), -6513508);
        linearLayout.setBackground(gradientDrawable);
        int i2 = 0;
        for (Object obj : this.timeLabels) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                Collect3.throwIndexOverflow();
                throw null;
            }
            String str = (String) obj;
            // A colon goes before every cell but the first, giving value : value : value. Its tag
            // lets updateCountdown find it again to recolour it.
            if (i2 > 0) {
                TextView textView2 = new TextView(context);
                textView2.setText(":");
                textView2.setTextSize(15.0f);
                textView2.setGravity(17);
                textView2.setTag("countdown-colon");
                linearLayout.addView(textView2, new LinearLayout.LayoutParams(DisplayUtils.dp(context, 8), -1));
            }
            LinearLayout linearLayout2 = new LinearLayout(context);
            linearLayout2.setOrientation(1);
            linearLayout2.setGravity(17);
            TextView textView3 = new TextView(context);
            textView3.setTextSize(16.0f);
            textView3.setTypeface(FontLoader2.load(context, R.font.iranyekanwebregular));
            textView3.setGravity(17);
            textView3.setTextDirection(3);
            textView3.setIncludeFontPadding(false);
            textView3.setTag("countdown-value-" + i2);
            this.digitViews.add(textView3);
            linearLayout2.addView(textView3, new LinearLayout.LayoutParams(-1, DisplayUtils.dp(context, 21)));
            TextView textView4 = new TextView(context);
            textView4.setText(str);
            textView4.setTextSize(8.0f);
            textView4.setTypeface(FontLoader2.load(context, R.font.iranyekanwebregular));
            textView4.setGravity(17);
            textView4.setIncludeFontPadding(false);
            textView4.setTextColor(-9934744);
            this.labelViews.add(textView4);
            linearLayout2.addView(textView4, new LinearLayout.LayoutParams(-1, DisplayUtils.dp(context, 11)));
            // Zero width with weight 1 splits the box evenly among the three cells.
            linearLayout.addView(linearLayout2, new LinearLayout.LayoutParams(0, -1, 1.0f));
            i2 = i3;
        }
        addView(linearLayout, new LinearLayout.LayoutParams(DisplayUtils.dp(context, 151), DisplayUtils.dp(context, 34)));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        layoutParams.leftMargin = DisplayUtils.dp(context, 8);
        addView(textView, layoutParams);
        // Renders once right away, so the values are correct even before attach.
        updateCountdown(System.currentTimeMillis());
    }

    public final void updateCountdown(long j) {
        long j2;
        long j3;
        String str;
        Long l = this.startTime;
        int i = 0;
        // i is 1 while now is before the start, which makes startTime the target; otherwise
        // endTime is the target.
        if (l != null && j < l.longValue()) {
            i = 1;
        }
        boolean isEventEnded = AdMakerHelpers2.isEventEnded(this.config, j);
        this.isEnded = isEventEnded;
        // GONE (8) when there is no start time or the event has ended, VISIBLE (0) otherwise.
        setVisibility((l == null || isEventEnded) ? 8 : 0);
        getChildAt(0).setVisibility(this.isEnded ? 8 : 0);
        TextView textView = this.statusView;
        // Once ended, the status text is cleared and only the accessibility description is set.
        // The cells keep their previous values.
        if (this.isEnded) {
            textView.setText("");
            setContentDescription("مراسم برگزار شده");
            return;
        }
        textView.setTextSize(9.0f);
        Context context = getContext();
        context.getClass();
        textView.setTypeface(FontLoader2.load(context, R.font.iranyekanwebboldfanum));
        Long l2 = i != 0 ? l : this.endTime;
        if (l2 != null) {
            j2 = l2.longValue() - j;
        } else {
            j2 = 0;
        }
        long j4 = 1000;
        // Negative remaining time is clamped to 0, so a target already passed shows zeros rather
        // than negative values.
        if (j2 >= 0) {
            j3 = j2;
        } else {
            j3 = 0;
        }
        long j5 = j3 / j4;
        // Under one hour of remaining seconds, digits and colons take the first colour; otherwise
        // they take the second.
        int i2 = j5 < 3600 ? -102302 : -16729499;
        // Days are shown only while counting down to a start more than a day away
        boolean z = i != 0 && j5 >= 86400;
        List<String> list = z ? this.dayTimeLabels : this.timeLabels;
        // Example: 93784 s (1 day, 2 h, 3 min, 4 s) before the start gives 1, 2, 3 in day mode,
        // while the same span before the end gives 26, 3, 4.
        List<Long> listOf = z ? Collect3.listOf(new Long[]{Long.valueOf(j5 / 86400), Long.valueOf((j5 / 3600) % 24), Long.valueOf((j5 / 60) % 60)}) : Collect3.listOf(new Long[]{Long.valueOf(j5 / 3600), Long.valueOf((j5 / 60) % 60), Long.valueOf(j5 % 60)});
        Iterator it = listOf.iterator();
        int i3 = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int i4 = i3 + 1;
            if (i3 < 0) {
                Collect3.throwIndexOverflow();
                throw null;
            }
            long longValue = ((Number) next).longValue();
            ((TextView) this.digitViews.get(i3)).setText(PersianInputUtils.toPersianDigits(String.format(Locale.US, "%02d", Arrays.copyOf(new Object[]{Long.valueOf(longValue)}, 1))));
            ((TextView) this.digitViews.get(i3)).setTextColor(i2);
            ((TextView) this.labelViews.get(i3)).setText((CharSequence) list.get(i3));
            i3 = i4;
        }
        View childAt = getChildAt(0);
        childAt.getClass();
        int childCount = ((ViewGroup) childAt).getChildCount();
        for (int i5 = 0; i5 < childCount; i5++) {
            View childAt2 = getChildAt(0);
            childAt2.getClass();
            View childAt3 = ((ViewGroup) childAt2).getChildAt(i5);
            // Colons are found by the tag set in the constructor, since they share the box with
            // the cell columns.
            if (Intrinsics.areEqual(childAt3.getTag(), "countdown-colon")) {
                ((TextView) childAt3).setTextColor(i2);
            }
        }
        // i == 0 means counting to the end, so the end label is used; before the start, the start
        // label is used.
        if (i == 0) {
            str = "تا پایان مجلس:";
        } else {
            str = "تا شروع مجلس:";
        }
        textView.setText(str);
        CharSequence text = textView.getText();
        // The content description is the status text followed by one entry per cell, joined with a
        // Persian comma. SwitchTask, given this view and the current label list, supplies each
        // index's text.
        String joinToString = CollectionUtils.joinToString(Collect3.indicesOf(this.digitViews), "، ", null, null, new SwitchTask(28, this, list), 30);
        setContentDescription(((Object) text) + " " + joinToString);
    }

    @Override // android.widget.LinearLayout, android.view.ViewGroup, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs the ticker once on attach. removeCallbacks in onDetachedFromWindow drops any copies
        // of it still posted to this view.
        this.ticker.run();
    }

    @Override // android.widget.LinearLayout, android.view.ViewGroup, android.view.View
    public final void onDetachedFromWindow() {
        removeCallbacks(this.ticker);
        super.onDetachedFromWindow();
    }
}
