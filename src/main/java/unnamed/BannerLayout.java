/*
 * Builds a fixed-design update prompt: every child is placed on a 360-unit-wide design canvas and
 * recorded as a LayoutSlot in items. Measuring and layout scale all slots by one shared factor, so
 * the design keeps its proportions on any screen size. The constructor adds image layers, then
 * either a scrolling message or a fixed image, then a transparent update hit area and, unless
 * mandatory, a later button. It pairs each addView with an items.add, so every child has a slot.
 * onMeasure must run before onLayout, because layout places each child using the size that
 * onMeasure gave it from its slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public final class BannerLayout extends ViewGroup {
    /**
     * Slots in the order their views were added; onMeasure and onLayout walk only this list, so a
     * child added without a slot is never measured or positioned.
     */
    public final ArrayList items;
    /**
     * When true, onLayout moves slots marked primary further down and the constructor leaves out
     * the later button.
     */
    public final boolean mandatory;

    /**
     * Creates the image child, adds it to this layout and records its design-space slot; the
     * stored vertical position is 30 units higher than passed, so y 533 becomes 503.
     */
    public static final void addImageItem(Context context, BannerLayout bannerLayout, int resId, int x, int y, int width, int height, String description, LaterListener clickListener) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(resId);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setContentDescription(description);
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and NO, so images without a description
        // are skipped by screen readers.
        imageView.setImportantForAccessibility(description != null ? 1 : 2);
        // Only images given a listener become focusable and clickable; in the constructor that is
        // only the later button, since addImageItemFlagged always passes null.
        if (clickListener != null) {
            imageView.setFocusable(true);
            imageView.setOnClickListener(new ImageClickHandler(4, clickListener));
            imageView.setAccessibilityDelegate(new AccessibilityHandler(1));
        }
        bannerLayout.addView(imageView);
        Integer[] updateButtonIds = {2131165659, 2131165660, 2131165661};
        // Membership in this fixed group of ids sets the isUpdateButton flag stored in the slot.
        boolean isUpdateButton = ArrayUtil.listOf(updateButtonIds).contains(resId);

        // The fraction picked by id is handed to LayoutSlot; any id not listed gets 0, and the
        // update group gets 1 when mandatory and 0.8 otherwise.
        float alpha = 1.0f;
        if (resId == 2131165667 || resId == 2131165668 || resId == 2131165666) {
            alpha = 1.0f;
        } else if (resId == 2131165671) {
            alpha = 0.18f;
        } else if (resId == 2131165658) {
            alpha = 0.3f;
        } else if (resId == 2131165664 || resId == 2131165670 || resId == 2131165669) {
            alpha = 0.5f;
        } else if (isUpdateButton) {
            alpha = bannerLayout.mandatory ? 1.0f : 0.8f;
        } else {
            alpha = 0.0f;
        }

        ArrayList itemList = bannerLayout.items;
        // Only one id sets this flag: the full-size layer the constructor adds first.
        boolean isBackground = resId == 2131165657;
        itemList.add(new LayoutSlot(imageView, x, y - 30, width, height, alpha, isBackground, isUpdateButton));
    }

    /**
     * With flags 384 (0x180) bit 0x80 is set, so the description is dropped and the image is
     * hidden from accessibility; with 256 (0x100) it is clear and the description is kept.
     */
    public static void addImageItemFlagged(Context context, BannerLayout bannerLayout, int resId, int x, int y, int width, int height, String description, int flags) {
        // bit 0x80 of the flags drops the description
        String finalDesc = (flags & 0x80) != 0 ? null : description;
        addImageItem(context, bannerLayout, resId, x, y, width, height, finalDesc, null);
    }

    public BannerLayout(Activity activity, boolean mandatory, String message, SwitchTask2 updateAction, LaterListener laterListener) {
        super(activity);
        // These getClass calls throw NullPointerException at once if activity or message is null.
        activity.getClass();
        message.getClass();
        this.mandatory = mandatory;
        this.items = new ArrayList();
        // 0 is View.LAYOUT_DIRECTION_LTR, so x coordinates always count from the left edge
        // whatever the locale.
        setLayoutDirection(0);
        setBackgroundColor(Color.rgb(246, 250, 249));

        // Children are drawn in the order they are added, so this first full-size layer sits
        // beneath everything else.
        addImageItemFlagged(activity, this, 2131165657, 0, 0, 360, 680, null, 384);

        addImageItemFlagged(activity, this, 2131165672, 0, 0, 105, 8, null, 384);

        addImageItemFlagged(activity, this, 2131165673, 306, 0, 54, 80, null, 384);

        addImageItemFlagged(activity, this, 2131165667, 0, 593, 88, 87, null, 384);

        addImageItemFlagged(activity, this, 2131165668, 318, 530, 42, 150, null, 384);

        addImageItemFlagged(activity, this, 2131165664, 12, 365, 335, 143, "\u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u062c\u062f\u06cc\u062f \u0648 \u06a9\u0627\u0631\u0628\u0631\u062f\u06cc\u060c \u0639\u0645\u0644\u06a9\u0631\u062f \u0633\u0631\u06cc\u0639\u200c\u062a\u0631 \u0648 \u0631\u0648\u0627\u0646\u200c\u062a\u0631\u060c \u0627\u0645\u0646\u06cc\u062a \u0648 \u067e\u0627\u06cc\u062f\u0627\u0631\u06cc \u0628\u0647\u0628\u0648\u062f \u06cc\u0627\u0641\u062a\u0647", 256);

        addImageItemFlagged(activity, this, 2131165659, 13, 533, 334, 60, null, 384);

        addImageItemFlagged(activity, this, 2131165660, 53, 558, 219, 16, null, 384);

        addImageItemFlagged(activity, this, 2131165661, 300, 548, 30, 30, null, 384);

        // Without a message a fixed image is shown, otherwise the message scrolls in its place
        if (StringUtils.isBlank(message)) {
            addImageItemFlagged(activity, this, 2131165658, 50, 290, 261, 47, "\u0628\u0631\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u062c\u062f\u06cc\u062f \u0648 \u062a\u062c\u0631\u0628\u0647\u200c\u0627\u06cc \u0628\u0647\u062a\u0631\u060c \u0644\u0637\u0641\u0627\u064b \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0631\u0627 \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.", 256);
        } else {
            TextView updateMessageView = new TextView(activity);
            updateMessageView.setText(message);
            updateMessageView.setTextSize(12.0f);
            updateMessageView.setTextColor(Color.rgb(55, 65, 60));
            updateMessageView.setTypeface(FontLoader2.loadFont(activity, 2131230730));
            // 17 is Gravity.CENTER and 7 is View.TEXT_DIRECTION_FIRST_STRONG_RTL, so text with no
            // strong-direction characters runs right to left.
            updateMessageView.setGravity(17);
            updateMessageView.setTextDirection(7);
            updateMessageView.setTag("update-message");

            ScrollView scrollView = new ScrollView(activity);
            // The text matches the scroll view's width and wraps its height, so a long message
            // scrolls inside the 65-unit slot.
            scrollView.addView(updateMessageView, new FrameLayout.LayoutParams(-1, -2));
            addView(scrollView);

            // Added to items directly because it is not an image; its y of 260 equals the fixed
            // image's 290 after the 30-unit shift in addImageItem.
            items.add(new LayoutSlot(scrollView, 30.0f, 260.0f, 300.0f, 65.0f, 0.3f, 192));
        }

        addImageItemFlagged(activity, this, 2131165670, 285, 401, 30, 30, null, 384);

        addImageItemFlagged(activity, this, 2131165669, 165, 401, 30, 30, null, 384);

        addImageItemFlagged(activity, this, 2131165665, 19, 21, 328, 227, "\u0646\u0648\u0622\u0648\u0627\u061b \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647", 256);

        addImageItemFlagged(activity, this, 2131165662, 0, 28, 93, 225, null, 384);

        addImageItemFlagged(activity, this, 2131165663, 270, 28, 90, 225, null, 384);

        addImageItemFlagged(activity, this, 2131165671, 28, 255, 305, 25, "\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0646\u0648\u0622\u0648\u0627 \u0645\u0646\u062a\u0634\u0631 \u0634\u062f!", 256);

        // Transparent clickable area over the update button
        View updateOverlay = new View(activity);
        updateOverlay.setContentDescription("\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0648 \u0646\u0635\u0628 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f");
        updateOverlay.setFocusable(true);
        updateOverlay.setOnClickListener(new ClickListener(20, updateAction));
        // Tags let other code find these views with findViewWithTag; the ones set here are
        // "update-message", "update-download" and "update-later".
        updateOverlay.setTag("update-download");
        addView(updateOverlay);

        // Matches the update image added at y 533: after the 30-unit shift it also sits at x 13, y
        // 503, 334 by 60, so this hit area covers it exactly.
        items.add(new LayoutSlot(updateOverlay, 13.0f, 503.0f, 334.0f, 60.0f, mandatory ? 1.0f : 0.8f, 64));

        // CollectionUtils.last must return the slot that addImageItem has just appended, which is
        // why the tag is set right after that call.
        if (!mandatory) {
            addImageItem(activity, this, 2131165666, 113, 623, 112, 25, "\u0628\u0639\u062f\u0627\u064b \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u06a9\u0646", laterListener);
            ((LayoutSlot) CollectionUtils.last(items)).view.setTag("update-later");
            post(new RunnableTask(25, this));
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Fits the 360 by 650 design into the view using the smaller ratio; spare width is split
        // evenly on both sides, and spare height becomes offsetY, clamped to zero.
        float baseWidth = 360.0f;
        float baseHeight = 650.0f;
        // For a 720 by 1500 view, scale is min(2, 2.31) = 2, offsetX is 0 and offsetY is 1500 -
        // 1300 = 200.
        float scale = Math.min((float) getWidth() / baseWidth, (float) getHeight() / baseHeight);
        float offsetX = ((float) getWidth() - (baseWidth * scale)) / 2.0f;
        
        float helperValue = (float) getHeight() - (baseHeight * scale);
        if (helperValue < 0.0f) {
            helperValue = 0.0f;
        }
        float offsetY = helperValue;

        ArrayList<LayoutSlot> slots = this.items;
        int size = slots.size();
        int i = 0;
        while (i < size) {
            LayoutSlot slot = slots.get(i);
            i++;
            float slotX = slot.x;
            View view = slot.view;
            int positionX = LayoutMath.roundToInt((slotX * scale) + offsetX);
            float deltaY = 0.0f;
            // In a mandatory layout, primary slots move down by 47 design units, capped at half
            // the spare height; with scale 2 and offsetY 200 that is min(94, 100) = 94 pixels.
            if (this.mandatory && slot.primary) {
                deltaY = Math.min(47.0f * scale, offsetY * 0.5f);
            }
            // Fill slots are pinned to the top; other slots move down by their spread fraction of
            // the spare height, so spread 0.5 and y 100 give 200 + 100 = 300 at scale 2.
            int positionY = slot.fill ? 0 : LayoutMath.roundToInt((slot.y * scale) + (slot.spread * offsetY) + deltaY);
            // Right and bottom come from the size onMeasure gave the child, so layout relies on a
            // measure pass over the same items.
            int measuredWidth = view.getMeasuredWidth() + positionX;
            int measuredHeight = view.getMeasuredHeight() + positionY;
            view.layout(positionX, positionY, measuredWidth, measuredHeight);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        float baseWidth = 360.0f;
        float baseHeight = 650.0f;
        // Spec sizes are used whatever their mode, so the view always claims the full space
        // offered.
        float scale = Math.min((float) measuredWidth / baseWidth, (float) measuredHeight / baseHeight);
        
        ArrayList<LayoutSlot> slots = this.items;
        int size = slots.size();
        int i = 0;
        while (i < size) {
            LayoutSlot slot = slots.get(i);
            i++;
            int exactlyWidth = View.MeasureSpec.makeMeasureSpec(LayoutMath.roundToInt(slot.width * scale), View.MeasureSpec.EXACTLY);
            // Each child gets an exact size equal to its design size times scale, except fill
            // slots, which take the full measured height.
            int exactlyHeight = View.MeasureSpec.makeMeasureSpec(slot.fill ? measuredHeight : LayoutMath.roundToInt(slot.height * scale), View.MeasureSpec.EXACTLY);
            slot.view.measure(exactlyWidth, exactlyHeight);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
