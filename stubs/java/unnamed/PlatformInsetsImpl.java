/*
 * Stand-in for WindowInsetsCompat.Impl20: insets read from the platform WindowInsets through
 * the pre-API-30 calls; a type's insets are worked out from the system window, stable and
 * visibility information as androidx does.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class PlatformInsetsImpl extends InsetsHolder {
    public final WindowInsets platformInsets;
    private Insets2 systemWindowInsets;

    public PlatformInsetsImpl(WindowInsetsWrapper host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    public boolean isRound() {
        return platformInsets.isRound();
    }

    @Override
    public Insets2 getInsets() {
        if (systemWindowInsets == null) {
            systemWindowInsets = Insets2.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                    platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
        }
        return systemWindowInsets;
    }

    private Insets2 insetsForType(int type, boolean ignoreVisibility) {
        Insets2 system = getInsets();
        switch (type) {
            case InsetsType.STATUS_BARS:
                if (ignoreVisibility) {
                    return Insets2.of(0, Math.max(getStableInsets().top, system.top), 0, 0);
                }
                return (systemUiVisibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0 ? Insets2.NONE : Insets2.of(0, system.top, 0, 0);
            case InsetsType.NAVIGATION_BARS: {
                if (ignoreVisibility) {
                    Insets2 stable = getStableInsets();
                    return Insets2.of(Math.max(stable.left, system.left), 0, Math.max(stable.right, system.right), Math.max(stable.bottom, system.bottom));
                }
                if ((systemUiVisibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) {
                    return Insets2.NONE;
                }
                Insets2 stable = getStableInsets();
                int bottom = Math.min(stable.bottom, system.bottom);
                return Insets2.of(system.left, 0, system.right, bottom);
            }
            case InsetsType.IME: {
                Insets2 stable = getStableInsets();
                return system.bottom > stable.bottom ? Insets2.of(0, 0, 0, system.bottom) : Insets2.NONE;
            }
            case InsetsType.SYSTEM_GESTURES:
            case InsetsType.MANDATORY_SYSTEM_GESTURES:
            case InsetsType.TAPPABLE_ELEMENT:
                return system;
            default:
                return Insets2.NONE;
        }
    }

    private Insets2 collect(int typeMask, boolean ignoreVisibility) {
        Insets2 result = Insets2.NONE;
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((typeMask & bit) != 0) {
                result = Insets2.max(result, insetsForType(bit, ignoreVisibility));
            }
        }
        return result;
    }

    @Override
    public Insets2 getInsets(int typeMask) {
        return collect(typeMask, false);
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return collect(typeMask, true);
    }

    @Override
    public boolean isVisible(int typeMask) {
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((typeMask & bit) == 0) {
                continue;
            }
            if (bit == InsetsType.IME || bit == InsetsType.STATUS_BARS || bit == InsetsType.NAVIGATION_BARS) {
                if (insetsForType(bit, false).equals(Insets2.NONE)) {
                    return false;
                }
            }
        }
        return true;
    }
}
