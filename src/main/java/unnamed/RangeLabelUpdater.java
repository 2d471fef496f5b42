/*
 * Handles a pair of integer picks: it stores them in the two shared holders, then formats the
 * holders with SyromexUiHelpers.formatTime. The result goes to the button with Persian digits and
 * to the listener unconverted.
 */
package unnamed;

import android.widget.Button;

public final class RangeLabelUpdater implements BinaryFunction {
    public final Holder firstPicker;
    public final Holder secondPicker;
    public final ButtonHolder buttonRef;
    public final Callback listener;

    public RangeLabelUpdater(Holder firstPicker, Holder secondPicker, ButtonHolder buttonRef, Callback listener) {
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.buttonRef = buttonRef;
        this.listener = listener;
    }

    @Override
    public final Object update(Object first, Object second) {
        int firstValue = (Integer) first;
        int secondValue = (Integer) second;
        Holder firstPicker = this.firstPicker;
        // Both holders must be updated before formatting, because formatTime reads the holders and
        // not the arguments.
        firstPicker.value = firstValue;
        Holder secondPicker = this.secondPicker;
        secondPicker.value = secondValue;
        Object button = buttonRef.value;
        // Fails through throwNotInitialized if the button reference has not been set yet.
        if (button == null) {
            TypefaceCompatBase.throwNotInitialized("button");
            throw null;
        }
        ((Button) button).setText(PersianInputUtils.toPersianDigits(SyromexUiHelpers.formatTime(firstPicker, secondPicker)));
        String time = SyromexUiHelpers.formatTime(firstPicker, secondPicker);
        // The listener gets the string before Persian digit conversion, which differs from the
        // text on the button.
        listener.accept(time);
        return Unit.INSTANCE;
    }
}
