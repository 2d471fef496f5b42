/*
 * Builds a horizontal strip at the start of a text field that holds a checkable start icon
 * followed by a prefix text view. The constructor reads styled attributes into the tint, icon
 * size, scale type and prefix text, then adds both children. Every change in visibility goes
 * through updateVisibility, which keeps the strip gone unless at least one child shows and then
 * asks textInputLayout to refresh its decorations. The prefix padding is recomputed from the
 * field's edit text whenever the icon is toggled and on every measure pass.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

import java.util.WeakHashMap;

public final class StartIconLayout extends LinearLayout {
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public final TextMetricsSource prefixTextView;
    /**
     * Null whenever the styled prefix was empty; updateVisibility treats null as "no prefix" and
     * keeps the prefix view gone.
     */
    public CharSequence prefixText;
    public View.OnLongClickListener longClickListener;
    public final CheckableImageButton startIconView;
    public ImageView.ScaleType scaleType;
    /**
     * When true, the prefix stays gone even if prefixText is set; only updateVisibility reads it.
     */
    public boolean suppressed;
    /**
     * Starts at 0 and is compared before being applied, so a configured size of 0 never touches
     * the button's minimum size.
     */
    public int startIconSize;
    public final CancelAction textInputLayout;

    public StartIconLayout(CancelAction textInputLayout, FieldInfo styledAttributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts gone and horizontal, wraps its width, matches its parent's height and sits at
        // Gravity.START of a FrameLayout parent; updateVisibility decides later whether it shows.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(2131492909, (ViewGroup) this, false);
        this.startIconView = checkableImageButton;
        TextMetricsSource appCompatTextView = new TextMetricsSource(getContext(), null);
        this.prefixTextView = appCompatTextView;
        // In compact mode the icon's end margin is removed, which also removes that margin from
        // getOffsetWidth.
        if (AppUtils.isCompactMode(getContext())) {
            ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).setMarginEnd(0);
        }
        // Clears both the click and long-click listeners and refreshes the button's click state
        // through ProvinceUtils after each one, leaving longClickListener null.
        View.OnLongClickListener onLongClickListener = this.longClickListener;
        checkableImageButton.setOnClickListener(null);
        ProvinceUtils.updateClickState(checkableImageButton, onLongClickListener);
        this.longClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        ProvinceUtils.updateClickState(checkableImageButton, null);
        TypedArray typedArray = (TypedArray) styledAttributes.typedArray;
        if (typedArray.hasValue(69)) {
            this.iconTintList = AppUtils.getColorStateList(getContext(), styledAttributes, 69);
        }
        if (typedArray.hasValue(70)) {
            this.iconTintMode = CeremonyHelper.toPorterDuffMode(typedArray.getInt(70, -1), null);
        }
        // The content description and checkability are applied only when a drawable attribute
        // exists; checkable defaults to true.
        if (typedArray.hasValue(66)) {
            setStartIconDrawable(styledAttributes.getDrawable(66));
            if (typedArray.hasValue(65)) {
                CharSequence text = typedArray.getText(65);
                // The reference check skips the setter when the same text object is already set.
                if (checkableImageButton.getContentDescription() != text) {
                    checkableImageButton.setContentDescription(text);
                }
            }
            checkableImageButton.setCheckable(typedArray.getBoolean(64, true));
        }
        // Falls back to a dimension resource when the attribute is absent; a negative size is
        // rejected before anything is stored.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(67, getResources().getDimensionPixelSize(2131100441));
        if (dimensionPixelSize < 0) {
            ErrorReporter.fail("startIconSize cannot be less than 0");
            throw null;
        }
        if (dimensionPixelSize != this.startIconSize) {
            this.startIconSize = dimensionPixelSize;
            checkableImageButton.setMinimumWidth(dimensionPixelSize);
            checkableImageButton.setMinimumHeight(dimensionPixelSize);
        }
        if (typedArray.hasValue(68)) {
            ImageView.ScaleType scaleTypeScaleType = ProvinceUtils.toScaleType(typedArray.getInt(68, -1));
            this.scaleType = scaleTypeScaleType;
            checkableImageButton.setScaleType(scaleTypeScaleType);
        }
        // The prefix view starts gone, wraps its content and gets a polite accessibility live
        // region, so changes to its text are announced.
        appCompatTextView.setVisibility(8);
        appCompatTextView.setId(2131296695);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap weakHashMap = ViewCompat.a;
        appCompatTextView.setAccessibilityLiveRegion(1);
        appCompatTextView.setTextAppearance(typedArray.getResourceId(60, 0));
        if (typedArray.hasValue(61)) {
            appCompatTextView.setTextColor(styledAttributes.getColorStateList(61));
        }
        // Empty text is stored as null for visibility purposes, but the raw text is still set on
        // the view.
        CharSequence text2 = typedArray.getText(59);
        this.prefixText = TextUtils.isEmpty(text2) ? null : text2;
        appCompatTextView.setText(text2);
        updateVisibility();
        addView(checkableImageButton);
        addView(appCompatTextView);
    }

    /**
     * Returns how far the field's text must be shifted to clear this strip. Example: padding start
     * 8, prefix padding start 0 and a visible 48 px icon with a 16 px end margin give 8 + 0 + 64 =
     * 72; with the icon hidden the icon term is 0.
     */
    public final int getOffsetWidth() {
        int iGetMarginEnd;
        CheckableImageButton checkableImageButton = this.startIconView;
        if (checkableImageButton.getVisibility() == 0) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams();
            iGetMarginEnd = checkableImageButton.getMeasuredWidth() + marginLayoutParams.getMarginEnd();
        } else {
            iGetMarginEnd = 0;
        }
        WeakHashMap weakHashMap = ViewCompat.a;
        return getPaddingStart() + this.prefixTextView.getPaddingStart() + iGetMarginEnd;
    }

    /**
     * A null drawable hides the icon and clears its listeners and content description. A non-null
     * drawable is tinted with the stored tint list and mode before it is shown, and then gets the
     * state-dependent tint.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        if (drawable == null) {
            setStartIconVisible(false);
            View.OnLongClickListener onLongClickListener = this.longClickListener;
            checkableImageButton.setOnClickListener(null);
            ProvinceUtils.updateClickState(checkableImageButton, onLongClickListener);
            this.longClickListener = null;
            checkableImageButton.setOnLongClickListener(null);
            ProvinceUtils.updateClickState(checkableImageButton, null);
            if (checkableImageButton.getContentDescription() != null) {
                checkableImageButton.setContentDescription(null);
                return;
            }
            return;
        }
        ColorStateList colorStateList = this.iconTintList;
        PorterDuff.Mode mode = this.iconTintMode;
        CancelAction textInputLayout = this.textInputLayout;
        ProvinceUtils.applyTint(textInputLayout, checkableImageButton, colorStateList, mode);
        setStartIconVisible(true);
        ProvinceUtils.applyIconStateTint(textInputLayout, checkableImageButton, this.iconTintList);
    }

    /**
     * Acts only on an actual change, so repeated calls do not re-run the padding and decoration
     * updates.
     */
    public final void setStartIconVisible(boolean z) {
        CheckableImageButton checkableImageButton = this.startIconView;
        if ((checkableImageButton.getVisibility() == 0) != z) {
            checkableImageButton.setVisibility(z ? 0 : 8);
            updateEditTextPadding();
            updateVisibility();
        }
    }

    /**
     * Does nothing until textInputLayout has an edit text. The prefix's start padding is 0 while
     * the icon is visible; otherwise it copies the edit text's start padding.
     */
    public final void updateEditTextPadding() {
        int paddingStart;
        EditText editText = this.textInputLayout.editText;
        if (editText == null) {
            return;
        }
        if (this.startIconView.getVisibility() == 0) {
            paddingStart = 0;
        } else {
            WeakHashMap weakHashMap = ViewCompat.a;
            paddingStart = editText.getPaddingStart();
        }
        TextMetricsSource textMetricsSource = this.prefixTextView;
        // Top and bottom copy the edit text's compound paddings so the prefix is aligned with the
        // typed text vertically; the end padding comes from a dimension resource.
        int paddingTop = editText.getCompoundPaddingTop();
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2131100311);
        int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        WeakHashMap weakHashMap2 = ViewCompat.a;
        textMetricsSource.setPaddingRelative(paddingStart, paddingTop, dimensionPixelSize, compoundPaddingBottom);
    }

    public final void updateVisibility() {
        TextMetricsSource textMetricsSource = this.prefixTextView;
        // Example: prefixText "+98" with suppressed false shows the prefix and the strip even when
        // the icon is gone; with prefixText null and the icon gone, both the prefix and the strip
        // are gone.
        int i = (this.prefixText == null || this.suppressed) ? 8 : 0;
        setVisibility(this.startIconView.getVisibility() == 0 || i == 0 ? 0 : 8);
        textMetricsSource.setVisibility(i);
        this.textInputLayout.updateDecorations();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Padding is re-synced after every measure so the prefix keeps following the edit text's
        // current paddings.
        super.onMeasure(i, i2);
        updateEditTextPadding();
    }
}
