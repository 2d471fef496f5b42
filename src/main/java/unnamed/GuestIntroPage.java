/*
 * Draws one of three guest intro pages by placing its children on a fixed 360 by 756 design
 * canvas, scaled uniformly and centered in the view. The constructor builds the artwork, a primary
 * button, a skip button, a small decorative image and a page indicator, and changes labels and
 * visibility for the last page (index 2). onLayout maps each child's design rectangle to pixels
 * through layoutChild. Once the artwork has a real size, it loads the page's onboarding image into
 * it.
 */
package unnamed;

import ir.syromex.app.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class GuestIntroPage extends ViewGroup {
    public static final int UNSET_INDEX = 0;
    /**
     * Must be 0, 1 or 2, because onLayout indexes three-element position arrays with it.
     */
    public final int pageIndex;
    public final BitmapNotifyingImageView artwork;
    public final Button nextButton;
    public final Button skipButton;
    public final ImageView decorImage;
    public final PageIndicator indicator;
    /**
     * Artwork size that last triggered an image load. It starts at 0 by 0, so the first non-empty
     * layout always loads.
     */
    public CityItem lastSize;
    public boolean initialized;

    public GuestIntroPage(Context context, int pageIndex, ButtonAction onNext, ButtonAction onSkip) {
        super(context);
        String nextLabel;
        context.getClass();
        this.pageIndex = pageIndex;
        BitmapNotifyingImageView artworkView = new BitmapNotifyingImageView(context, this);
        artworkView.setTag("guest_intro_artwork");
        artworkView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The 1-based page number is used in the accessibility descriptions of the artwork and the
        // indicator.
        int pageNumber = pageIndex + 1;
        artworkView.setContentDescription("\u0645\u0639\u0631\u0641\u06cc \u0622\u0644\u0641\u0627\u061b \u062a\u0635\u0648\u06cc\u0631 " + pageNumber + " \u0627\u0632 \u06f3");
        this.artwork = artworkView;
        // On the last page the primary label differs, and both the skip button and the decorative
        // image are hidden (visibility 8 is GONE).
        if (pageIndex == 2) {
            nextLabel = "\u0648\u0631\u0648\u062f";
        } else {
            nextLabel = "\u0628\u0639\u062f\u06cc";
        }
        Button next = createButton(nextLabel, "guest_intro_next", onNext);
        next.setTextColor(-1);
        next.setTypeface(FontLoader.load(context, R.id.decorateAdAction));
        ColorStateList rippleColor = ColorStateList.valueOf(872415231);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-12673678);
        // A radius far above any button height rounds the ends fully at every scale.
        gradientDrawable.setCornerRadius(1000.0f);
        next.setBackground(new RippleDrawable(rippleColor, gradientDrawable, null));
        this.nextButton = next;
        Button skip = createButton("\u0631\u062f \u06a9\u0631\u062f\u0646", "guest_intro_skip", onSkip);
        skip.setTextColor(-9934744);
        skip.setTypeface(FontLoader.load(context, R.id.detailsPeopleAction));
        skip.setVisibility(pageIndex < 2 ? 0 : 8);
        this.skipButton = skip;
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(pageIndex == 2 ? 2131165498 : 2131165497);
        imageView.setVisibility(pageIndex != 2 ? 0 : 8);
        imageView.setImportantForAccessibility(2);
        this.decorImage = imageView;
        PageIndicator pageIndicator = new PageIndicator(context, this);
        pageIndicator.setContentDescription("\u0635\u0641\u062d\u0647\u0654 " + pageNumber + " \u0627\u0632 \u06f3");
        pageIndicator.setTag("guest_intro_indicator");
        this.indicator = pageIndicator;
        this.lastSize = new CityItem(0, 0);
        // Checked only after the child views are built; an index outside 0..2 makes construction
        // fail through ErrorReporter.fail.
        if (pageIndex < 0 || pageIndex >= 3) {
            ErrorReporter.fail("Failed requirement.");
            throw null;
        }
        setBackgroundColor(-1);
        // Forces left-to-right so that design x coordinates keep their meaning under right-to-left
        // locales.
        setLayoutDirection(0);
        addView(artworkView);
        addView(next);
        addView(imageView);
        addView(skip);
        addView(pageIndicator);
    }

    /**
     * Each edge is scaled and rounded on its own, so neighbouring rectangles share pixel edges
     * without gaps. The child is then measured with EXACTLY specs of the rounded size. With scale
     * 2 and origin 0, the design rect at 80,661 sized 200 by 50 becomes left 160, top 1322, right
     * 560, bottom 1422.
     */
    public static final void layoutChild(float originX, float scale, float originY, View view, float x, float y, float width, float height) {
        int left = SyromexUiHelpers.roundToInt((x * scale) + originX);
        int top = SyromexUiHelpers.roundToInt((y * scale) + originY);
        int right = SyromexUiHelpers.roundToInt(((x + width) * scale) + originX);
        int bottom = SyromexUiHelpers.roundToInt(((y + height) * scale) + originY);
        view.measure(View.MeasureSpec.makeMeasureSpec(right - left, 1073741824), View.MeasureSpec.makeMeasureSpec(bottom - top, 1073741824));
        view.layout(left, top, right, bottom);
    }

    /**
     * Strips minimum sizes, padding, elevation and the state animator so the button fills exactly
     * the rectangle that layoutChild gives it. The ripple has a transparent content layer and an
     * opaque mask, and clicks go through ClickDispatcher kind 19.
     */
    public final Button createButton(String text, String tag, ActionSupplier actionSupplier) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setContentDescription(text);
        button.setTag(tag);
        button.setAllCaps(false);
        button.setIncludeFontPadding(false);
        button.setGravity(17);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setMinHeight(0);
        button.setMinimumHeight(0);
        button.setPadding(0, 0, 0, 0);
        button.setStateListAnimator(null);
        button.setElevation(0.0f);
        button.setBackgroundTintList(null);
        button.setBackground(new RippleDrawable(ColorStateList.valueOf(641506934), new ColorDrawable(0), new ColorDrawable(-1)));
        button.setOnClickListener(new ClickDispatcher(19, actionSupplier));
        return button;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int clampedHeight = 0;
        // Padding larger than the view is clamped to zero on each axis, which then gives a scale
        // of 0.
        int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
        if (width < 0) {
            width = 0;
        }
        int height = (getHeight() - getPaddingTop()) - getPaddingBottom();
        if (height >= 0) {
            clampedHeight = height;
        }
        float availableWidth = width;
        float availableHeight = clampedHeight;
        // Scale the 360x756 design canvas to fit and center it
        float scale = Math.min(availableWidth / 360.0f, availableHeight / 756.0f);
        // Centers the scaled canvas along the axis with room to spare. A 1080 by 1512 content area
        // gives scale min(3, 2) = 2, originX (1080 - 720) / 2 = 180 and originY 0.
        float originX = (((availableWidth - (360.0f * scale)) / 2.0f) + getPaddingLeft()) - 0.0f;
        float originY = (((availableHeight - (756.0f * scale)) / 2.0f) + getPaddingTop()) - 0.0f;
        layoutChild(originX, scale, originY, this.artwork, 0.0f, 0.0f, 360.0f, 756.0f);
        Button button = this.nextButton;
        layoutChild(originX, scale, originY, button, 80.0f, 661.0f, 200.0f, 50.0f);
        // Text sizes use raw pixels (unit 0) so they grow and shrink with the canvas.
        button.setTextSize(0, 24.0f * scale);
        int page = this.pageIndex;
        // Pages 0 and 1 get 26 design units of padding on each side; the last page gets none.
        button.setPadding(page == 2 ? 0 : SyromexUiHelpers.roundToInt(26.0f * scale), 0, SyromexUiHelpers.roundToInt((page != 2 ? 26 : 0) * scale), 0);
        layoutChild(originX, scale, originY, this.decorImage, page == 2 ? 243.0f : 234.0f, 674.0f, 24.0f, 24.0f);
        TextView textView = this.skipButton;
        layoutChild(originX, scale, originY, textView, 288.0f, 702.0f, 68.0f, 48.0f);
        textView.setTextSize(0, 13.0f * scale);
        // The indicator sits at a slightly different spot on each page, picked from these arrays
        // by pageIndex.
        layoutChild(originX, scale, originY, this.indicator, new float[]{165.0f, 164.0f, 161.0f}[page], new float[]{722.0f, 721.0f, 727.0f}[page], 31.0f, 7.0f);
        BitmapNotifyingImageView artworkView = this.artwork;
        Number artworkWidth = artworkView.getWidth();
        Number artworkHeight = artworkView.getHeight();
        CityItem size = new CityItem(artworkWidth, artworkHeight);
        // Loads only when the artwork has a positive size that differs from the last load, so
        // repeated layout passes do not call BitmapLoader.load again.
        if (artworkWidth.intValue() > 0 && artworkHeight.intValue() > 0 && !size.equals(this.lastSize)) {
            this.lastSize = size;
            artworkView.setLayoutParams(new ViewGroup.LayoutParams(artworkWidth.intValue(), artworkHeight.intValue()));
            BitmapLoader.load(artworkView, AppUiHelpers.getOnboardingImageUrl(this.pageIndex), 2131165541);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full size offered whatever the measure mode; the children are measured later,
        // in onLayout.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }
}
