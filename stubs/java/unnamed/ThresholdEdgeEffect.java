/*
 * Stand-in for Compose's overscroll EdgeEffect wrapper: a plain EdgeEffect that keeps the pulled
 * distance and the threshold past which a release counts. Compose's runtime composes nothing here, so it
 * is never created by the app.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public class ThresholdEdgeEffect extends EdgeEffect {
    public float accumulatedDelta;
    public float releaseThreshold;

    public ThresholdEdgeEffect(Context context) {
        super(context);
    }

    @Override
    public void onRelease() {
        this.accumulatedDelta = 0f;
        super.onRelease();
    }
}
