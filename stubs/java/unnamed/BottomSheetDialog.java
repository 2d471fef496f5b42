/*
 * Stand-in for Material's BottomSheetDialog: a dialog whose content sits in a sheet at the
 * bottom of the screen, full width, over a dimmed background. Touching outside cancels it when it
 * is cancelable; its behavior (BottomSheetBehavior) moves the sheet between states, and hiding
 * the sheet dismisses the dialog. The sheet container carries the id the app looks it up by.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetDialog extends Dialog implements BaseDialog {
    /** The sheet container's id (design_bottom_sheet in the shipped build). */
    public static final int SHEET_ID = 2131296393;

    public BottomSheetBehavior behavior;
    private FrameLayout root;
    private FrameLayout sheet;
    private boolean cancelable = true;

    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void ensureBehavior() {
        if (behavior != null) {
            return;
        }
        root = new FrameLayout(getContext());
        root.setOnClickListener(v -> {
            if (cancelable && isShowing()) {
                cancel();
            }
        });
        sheet = new FrameLayout(getContext());
        sheet.setId(SHEET_ID);
        sheet.setClickable(true);
        root.addView(sheet, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        behavior = new BottomSheetBehavior();
        behavior.e = BottomSheetBehavior.STATE_EXPANDED;
        behavior.addStateCallback((view, state) -> {
            if (state == BottomSheetBehavior.STATE_HIDDEN && isShowing()) {
                cancel();
            }
        });
        behavior.attach(sheet);
    }

    /** The edge-to-edge callback for the current insets (set by the dialog's insets listener). */
    public oq q;

    /** The behavior and the sheet under the shipped build's names (j and m). */
    public BottomSheetBehavior getJ() {
        return getBehavior();
    }

    public FrameLayout getM() {
        ensureBehavior();
        return sheet;
    }

    public BottomSheetBehavior getBehavior() {
        ensureBehavior();
        return behavior;
    }

    @Override
    public void setContentView(View view) {
        ensureBehavior();
        sheet.removeAllViews();
        sheet.addView(view, new FrameLayout.LayoutParams(-1, -2));
        super.setContentView(root, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        setContentView(view);
    }

    @Override
    public void setContentView(int layoutResId) {
        setContentView(getLayoutInflater().inflate(layoutResId, null));
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
        if (behavior != null) {
            behavior.I = flag;
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        cancelable = cancel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.32f);
        }
        if (behavior != null && behavior.e == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
