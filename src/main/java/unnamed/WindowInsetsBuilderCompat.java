/*
 * Builds WindowInsetsCompat through a platform WindowInsets.Builder. When the starting insets
 * convert to platform insets, the builder is seeded from them; otherwise it starts empty. Each on*
 * method converts one Insets2 value to platform insets and writes it as one inset type. getState
 * runs applyInsets first, so values it sets reach the builder before build, then copies the
 * consumed insets and the mandatory and optional rects into the result.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderCompat extends WindowInsetsHandler {
    public final WindowInsets.Builder builder;


    public WindowInsetsBuilderCompat(WindowInsetsCompat insets) {
        super(insets);
        WindowInsets windowInsets = insets.toWindowInsets();
        if (windowInsets != null) {
            this.builder = WindowInsetsHelper.createInsetsBuilderFrom(windowInsets);
        } else {
            this.builder = WindowInsetsHelper.createInsetsBuilder();
        }
    }


    public WindowInsetsBuilderCompat() {
        WindowInsets.Builder builder = WindowInsetsHelper.createInsetsBuilder();
        this.builder = builder;
    }

    @Override
    public WindowInsetsCompat getState() {
        // applyInsets must run before build, or anything it writes would be missing from the
        // result.
        applyInsets();
        WindowInsets windowInsets = this.builder.build();
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
        WindowInsetsImpl impl = windowInsetsCompat.mImpl;
        impl.setOverriddenInsets(this.consumedInsets);
        // Sub insets are cleared, so the result carries no inset values from an earlier state.
        impl.setSubInsets(null);
        impl.setMandatoryRects(this.mandatoryRects);
        impl.setOptionalRects(this.optionalRects);
        return windowInsetsCompat;
    }

    @Override
    public void onMandatorySystemGesturesInset(Insets2 insets) {
        WindowInsetsHelper.setMandatorySystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void onInsetsChanged(Insets2 insets) {
        // Routes to stable insets despite this method's name.
        WindowInsetsHelper.setStableInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void onSystemGesturesInset(Insets2 insets) {
        WindowInsetsHelper.setSystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void onSystemInsets(Insets2 insets) {
        WindowInsetsHelper.setSystemWindowInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void onTappableElementInset(Insets2 insets) {
        WindowInsetsHelper.setTappableElementInsets(this.builder, insets.toPlatformInsets());
    }
}
