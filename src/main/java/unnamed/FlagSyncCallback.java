/*
 * Receives a list and a boolean, stores them into shared LoadState and ButtonHolder cells, and
 * then asks SyromexUiHelpers to rebind the banners section from those cells and the two frame
 * containers.
 */
package unnamed;

import android.widget.FrameLayout;

import ir.syromex.app.MainActivity;

import java.util.List;

public final class FlagSyncCallback implements BinaryFunction {
    public final LoadState enabledFlag;
    public final LoadState invertedFlag;
    public final ButtonHolder listHolder;
    public final FrameLayout container;
    public final MainActivity hostActivity;
    public final ButtonHolder firstHolder;
    public final ButtonHolder secondHolder;
    public final FrameLayout secondContainer;

    public FlagSyncCallback(final LoadState enabledFlag, final LoadState invertedFlag, final ButtonHolder listHolder, final ButtonHolder firstHolder, final ButtonHolder secondHolder, final FrameLayout container, final FrameLayout secondContainer, final MainActivity hostActivity) {
        this.enabledFlag = enabledFlag;
        this.invertedFlag = invertedFlag;
        this.listHolder = listHolder;
        this.container = container;
        this.hostActivity = hostActivity;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.secondContainer = secondContainer;
    }

    @Override
    public final Object onResult(Object result, Object flag) {
        final List list = (List)result;
        // The cast fails if the flag is null or not a Boolean; a true flag sets invertedFlag to
        // false.
        final boolean enabled = (Boolean)flag;
        // enabledFlag is set true on every call, whatever the flag argument is.
        this.enabledFlag.value = true;
        this.invertedFlag.value = !enabled;
        this.listHolder.value = list;
        // Binding runs after all three cells are written, so it reads this call's values.
        SyromexUiHelpers.bindBannersSection(this.enabledFlag, this.invertedFlag, this.firstHolder, this.secondHolder, this.listHolder, this.container, this.secondContainer, this.hostActivity);
        return UnitResult.INSTANCE;
    }
}
