/*
 * Wires a dialog's positive button once the dialog is shown, in one of two modes picked by the
 * constructor. Both constructors fill the same generic fields with different kinds of object, and
 * onShow casts them back according to dialogType, so each field's real type is fixed by whichever
 * constructor set it. Mode 0 hands three NumberPickers and three Holders to a
 * PickerConfirmClickListener. Mode 1 first resizes the root layout, then installs a
 * MediaConfirmClickListener.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.io.Serializable;

public final class DialogShowListener2
        implements DialogInterface.OnShowListener {
    public final LinearLayout view;
    public final KeyEvent.Callback inputView;
    public final Object thirdView;
    public final Serializable serializedState;
    public final Object firstState;
    public final ActivityContext dialog;
    public final Object layoutOrPicker;
    public final Callback resolver;

    /**
     * 0 from the number-picker constructor, 1 from the media constructor; any non-zero value takes
     * the media path.
     */
    public final int dialogType;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (this.dialogType == 0) {
            // Field slots in mode 0: view, inputView and thirdView hold the three pickers, and
            // firstState, serializedState and layoutOrPicker hold the three Holders.
            final NumberPicker fromPicker = (NumberPicker) view;
            final NumberPicker daysPicker = (NumberPicker) inputView;
            final NumberPicker toPicker = (NumberPicker) thirdView;
            final Holder firstSelection = (Holder) firstState;
            final Holder lastSelection = (Holder) serializedState;
            final Holder isDuration = (Holder) layoutOrPicker;
            this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                    new PickerConfirmClickListener(
                            this.dialog,
                            this.resolver,
                            firstSelection,
                            lastSelection,
                            isDuration,
                            fromPicker,
                            daysPicker,
                            toPicker
                    )
            );
        } else {
            final LinearLayout root = view;
            final AppHost activity = (AppHost) inputView;
            final AttachGuard guard = (AttachGuard) thirdView;
            final MediaBridge bridge = (MediaBridge) firstState;
            final ButtonHolder handlers = (ButtonHolder) serializedState;
            final LinearLayout mediaButtons = (LinearLayout) layoutOrPicker;
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            // The root height is set to 65% of the display height, for example 2000 px gives 1300;
            // the int cast truncates any fraction.
            layoutParams.height = (int) (activity.getResources()
                    .getDisplayMetrics().heightPixels * 0.65F);
            root.setLayoutParams(layoutParams);
            this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                    new MediaConfirmClickListener(guard, bridge, handlers,
                            mediaButtons, this.dialog, activity, this.resolver, 0));
        }
    }

    /**
     * Picker-mode constructor; the order of the Holder arguments differs from the order of the
     * fields they fill.
     */
    public DialogShowListener2(ActivityContext dialog, Callback resolver,
                               Holder from, Holder to, Holder useRangePicker,
                               NumberPicker fromPicker, NumberPicker daysPicker, NumberPicker toPicker) {
        this.dialogType = 0;
        this.dialog = dialog;
        this.view = fromPicker;
        this.inputView = daysPicker;
        this.thirdView = toPicker;
        this.firstState = from;
        // The Holder must be Serializable at runtime, or this cast throws ClassCastException.
        this.serializedState = (Serializable) to;
        this.layoutOrPicker = useRangePicker;
        this.resolver = resolver;
    }

    public DialogShowListener2(LinearLayout root, ActivityContext dialog,
                               AppHost activity, AttachGuard guard,
                               MediaBridge bridge, ButtonHolder handlers,
                               LinearLayout mediaButtons, Callback resolver) {
        this.dialogType = 1;
        this.view = root;
        this.dialog = dialog;
        // AppHost is stored in the KeyEvent.Callback slot, so the activity object must implement
        // that interface; likewise the handlers object below must be Serializable.
        this.inputView = (KeyEvent.Callback) activity;
        this.thirdView = guard;
        this.firstState = bridge;
        this.serializedState = (Serializable) handlers;
        this.layoutOrPicker = mediaButtons;
        this.resolver = resolver;
    }
}
