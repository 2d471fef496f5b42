/*
 * Result card of the deceased search: photo, name, father's name, death date and city of one
 * deceased person, with a button that starts a new (renewal) ad for that person.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.R;

/**
 * Builds in code a horizontal, right-to-left card for one deceased search result: a 64dp cropped
 * photo, a column of text lines, and a button. The name line is always added, while the father's
 * name, death date and city lines appear only when those values are not blank. The death date goes
 * through DateFormatter.format, so an API date shows as a Jalali date in Persian digits. The
 * button gets no click action here; DeceasedCardFactory attaches one.
 */
public final class DeceasedCard extends LinearLayout {
    public final DeceasedEntry entry;
    public final ImageView photo;
    public final Button renewButton;

    public DeceasedCard(Context context, DeceasedEntry entry) {
        super(context);
        this.entry = entry;
        // Density turns dp into pixels. For example, at density 2.0 the 12dp padding becomes 24px
        // and the 64dp photo becomes 128px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        setOrientation(HORIZONTAL);
        setLayoutDirection(LAYOUT_DIRECTION_RTL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        // The border is at least 1px wide, so it stays visible below density 1: at 0.75, max(1,
        // 0.75) gives 1.
        background.setStroke((int) Math.max(1, density), 0xFFE0E0E0);
        setBackground(background);

        this.photo = new ImageView(context);
        this.photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = (int) (64 * density);
        addView(this.photo, new LayoutParams(size, size));
        // The thumbnail is preferred, and the full image is used only when the thumbnail URL is
        // blank.
        String url = !StringUtils.isBlank(entry.thumbnailUrl) ? entry.thumbnailUrl : entry.imageUrl;
        BitmapLoader.displayUrl(this.photo, url, R.drawable.ic_launcher_foreground);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        texts.addView(line(context, entry.name, 15f, 0xFF212121, true));
        if (!StringUtils.isBlank(entry.fatherName)) {
            texts.addView(line(context, "فرزند " + entry.fatherName, 13f, 0xFF616161, false));
        }
        if (!StringUtils.isBlank(entry.deathDate)) {
            texts.addView(line(context, "تاریخ وفات: " + DateFormatter.format(entry.deathDate), 12f, 0xFF757575, false));
        }
        if (!StringUtils.isBlank(entry.cityName)) {
            texts.addView(line(context, entry.cityName, 12f, 0xFF757575, false));
        }
        // Zero width with weight 1 gives the text column all the space left between the photo and
        // the button.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        this.renewButton = new Button(context);
        this.renewButton.setText("ثبت اعلامیه");
        this.renewButton.setAllCaps(false);
        addView(this.renewButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView line(Context context, String text, float sizeSp, int color, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setTextDirection(TEXT_DIRECTION_RTL);
        if (bold) {
            // Passing the current typeface keeps its family and adds only the bold style.
            view.setTypeface(view.getTypeface(), android.graphics.Typeface.BOLD);
        }
        return view;
    }
}
