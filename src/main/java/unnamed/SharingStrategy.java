/*
 * One small class serves several roles, some chosen by the kind number: a time source, a parser
 * that reads a notification Intent out of a bundle, and scroll callbacks that do nothing. Only
 * timeMillis and toString depend on kind; parse and the scroll methods behave the same for every
 * instance.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

public final class SharingStrategy implements NotificationParser, ScrollListener, ScrollLimitListener {
    public static final SharingStrategy defaultInstance;

    public static SharingStrategy instance;

    public final int kind;

    public SharingStrategy(int kind) {
        this.kind = kind;
    }

    public long timeMillis() {
        // Kind 4 returns SystemClock.elapsedRealtime, which counts from boot and is unaffected by
        // wall-clock changes. Every other kind returns wall-clock milliseconds since the epoch.
        switch (this.kind) {
            default:
                return System.currentTimeMillis();

            case 4:
                return SystemClock.elapsedRealtime();
        }
    }

    @Override
    public Object parse(BundleHolder bundleHolder) {
        // Yields null when the bundle holds no "notification_data" parcelable. The holder's bundle
        // is cast to Bundle, so a holder of another type throws.
        Intent intent = (Intent) ((Bundle) bundleHolder.getBundle()).getParcelable("notification_data");
        return intent != null ? new NotificationData(intent) : null;
    }

    @Override
    public void onScrollLimit(int totalItemCount, int visibleItemCount, int direction, boolean isAtLimit) {}

    @Override
    public void onScrollProgress(int displayedStartIndex, int displayedEndIndex, int fullyVisibleStartIndex, int fullyVisibleEndIndex) {}

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();

            // Only kind 1 has its own name; other kinds fall back to Object.toString.
            case 1:
                return "SharingStarted.Lazily";
        }
    }

    static {
        defaultInstance = new SharingStrategy(6);
    }
}
