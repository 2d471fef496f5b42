package unnamed;

import ir.syromex.app.MainActivity;

/** The favorite toggle's confirmation before its notifications for name are cancelled (BannerUtils.showCancelDialog). */
public final class PromptDialogs {
    private PromptDialogs() {
    }

    public static void show(MainActivity activity, String name, ds0 onConfirm) {
        BannerUtils.showCancelDialog(activity, name, onConfirm);
    }
}
