/*
 * Click callback that ignores which View was clicked and runs the picker's filter task, casting
 * pickerView.filter to ActionSupplier and returning Unit.
 */
package unnamed;

import android.view.View;

public final class ViewClickHandler implements Callback {
    public final int variant;
    public final CityPickerView pickerView;

    public ViewClickHandler(CityPickerView cityPickerView, int i) {
        this.variant = i;
        this.pickerView = cityPickerView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same thing, so any variant value behaves identically.
        switch (this.variant) {
            case 0:
                ((View) obj).getClass();
                ((ActionSupplier) this.pickerView.filter).run();
                return Unit.INSTANCE;
            default:
                ((View) obj).getClass();
                ((ActionSupplier) this.pickerView.filter).run();
                return Unit.INSTANCE;
        }
    }
}
