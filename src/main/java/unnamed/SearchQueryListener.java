/*
 * Reacts to a new search query string by rebuilding the banners section, and skips that work when
 * the text equals the one stored in inputContainer.pressed. All eight collaborators are captured
 * at construction and passed unchanged to SyromexUiHelpers.bindBannersSection.
 */
package unnamed;

import android.widget.FrameLayout;

import ir.syromex.app.MainActivity;

public final class SearchQueryListener implements Callback {
    public final MainActivity activity;
    public final AttachGuard firstFilter;
    public final ButtonHolder inputContainer;
    public final FrameLayout inputContent;
    public final FrameLayout outputContainer;
    public final AttachGuard outputContent;
    public final ButtonHolder pageState;
    public final ButtonHolder resultState;

    /**
     * Arguments map by position: the two AttachGuards become firstFilter and outputContent, the
     * three ButtonHolders become inputContainer, pageState and resultState, and the FrameLayouts
     * become inputContent and outputContainer.
     */
    public SearchQueryListener(AttachGuard attachGuard, AttachGuard attachGuard2, ButtonHolder buttonHolder, ButtonHolder buttonHolder2, ButtonHolder buttonHolder3, FrameLayout frameLayout, FrameLayout frameLayout2, MainActivity mainActivity) {
        this.firstFilter = attachGuard;
        this.outputContent = attachGuard2;
        this.inputContainer = buttonHolder;
        this.pageState = buttonHolder2;
        this.resultState = buttonHolder3;
        this.inputContent = frameLayout;
        this.outputContainer = frameLayout2;
        this.activity = mainActivity;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null query throws here.
        str.getClass();
        ButtonHolder buttonHolder = this.inputContainer;
        // Rebind only when the query actually changed.
        if (!i21.b(buttonHolder.value, str)) {
            // Stored before the rebind, so inputContainer already holds the new text when it is
            // passed in.
            buttonHolder.value = str;
            SyromexUiHelpers.bindBannersSection(this.firstFilter, this.outputContent, this.inputContainer, this.pageState, this.resultState, this.inputContent, this.outputContainer, this.activity);
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
