/*
 * Hides and shows the soft keyboard for an optional view through its WindowInsetsController,
 * falling back to the superclass when the view or its controller is null.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyboardInsetsController extends SoftKeyboardController {
    /**
     * May be null; both methods then skip the insets path.
     */
    public View view;

    @Override
    public final void hide() {
        View view = this.view;
        WindowInsetsController insetsController = view != null ? view.getWindowInsetsController() : null;
        if (insetsController != null) {
            // The flag starts false and is read right after the listener is registered. If it is
            // still false, the keyboard is also hidden through InputMethodManager. Either way, the
            // listener is removed and the IME inset is hidden.
            AtomicBoolean imeControllable = new AtomicBoolean(false);
            ControllableInsetsListener listener = new ControllableInsetsListener(imeControllable);
            insetsController.addOnControllableInsetsChangedListener(listener);
            if (!imeControllable.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            insetsController.removeOnControllableInsetsChangedListener(listener);
            insetsController.hide(WindowInsets.Type.ime());
            return;
        }
        super.hide();
    }

    @Override
    public final void show() {
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController insetsController = view != null ? view.getWindowInsetsController() : null;
        if (insetsController != null) {
            insetsController.show(WindowInsets.Type.ime());
        }
        // The superclass show always runs, even after the insets controller has shown the IME.
        super.show();
    }

    public KeyboardInsetsController(View view, int kind) {
        super(view, kind);
    }
}
