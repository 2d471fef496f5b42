/*
 * Base for the behaviour of an end icon in an EndIconLayout. Every hook defaults to no icon
 * resource, no listeners, no tint and empty callbacks, so a subclass overrides only what it needs.
 * The constructor copies the layout's helper, context and endIconView, so those must already be
 * set when a delegate is built.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

public abstract class EndIconDelegate {
    public final CancelAction helper;
    public final CheckableImageButton endIconView;
    public final Context context;
    public final EndIconLayout endIconLayout;

    public EndIconDelegate(EndIconLayout endIconLayout) {
        this.helper = endIconLayout.helper;
        this.endIconLayout = endIconLayout;
        this.context = endIconLayout.getContext();
        this.endIconView = endIconLayout.endIconView;
    }

    public int getIconDrawableRes() {
        return 0;
    }

    public int getIconTintRes() {
        return 0;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getIconFocusListener() {
        return null;
    }

    public MultiModeHandler getHelperDelegate() {
        return null;
    }

    public boolean isSupportedInputType(int inputType) {
        return true;
    }

    public boolean shouldTintIcon() {
        return false;
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void onInitializeInfo(AccessibilityInfo info) {
    }

    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    public void onFocusChanged(boolean hasFocus) {
    }

    /**
     * Asks the layout to refresh its end icon with false. This and isPasswordType are the only
     * hooks a subclass cannot override.
     */
    public final void clearEndIconState() {
        this.endIconLayout.refreshEndIcon(false);
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * True only when this delegate is a PopupHolder instance; the input type plays no part.
     */
    public boolean isPasswordType() {
        return this instanceof PopupHolder;
    }
}
