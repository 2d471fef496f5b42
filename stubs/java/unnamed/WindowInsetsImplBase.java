/*
 * Stand-in for WindowInsetsCompat.Impl30, the base of the API 30+ implementations
 * (InsetsImpl30, WindowInsetsApi30): insets and visibility per type straight from the platform.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImplBase extends InsetsImpl29 {
    public WindowInsetsImplBase(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public Insets2 getInsets(int typeMask) {
        return Insets2.toCompatInsets(platformInsets.getInsets(InsetsType.toPlatformType(typeMask)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return Insets2.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(InsetsType.toPlatformType(typeMask) & ~WindowInsets.Type.ime()));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsType.toPlatformType(typeMask));
    }
}
