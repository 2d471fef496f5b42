/*
 * Stand-in for androidx.activity's BackEventCompat: one step of a predictive back gesture
 * (the edge it started from, its progress 0..1, the touch point and the frame time, which the
 * platform reports from API 36 only and is 0 here otherwise).
 */
package unnamed;

import android.window.BackEvent;

public class BackEventData {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public BackEventData(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    public BackEventData(BackEvent event) {
        this(event.getSwipeEdge(), event.getProgress(), event.getTouchX(), event.getTouchY(), 0L);
    }

    @Override
    public String toString() {
        return "BackEventCompat{touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + ", frameTimeMillis=" + frameTimeMillis + "}";
    }
}
