/*
 * The launcher's animated splash: the splash animation view, which tells finishCallback the start
 * time it was given (finalValue; 0 means "from the first frame") once the first frame is drawn,
 * and runs the completion action once the
 * animation (duration ms) has played. delayMillis is how long the splash is kept up in total
 * before the next screen replaces it.
 */
package unnamed;

import android.app.Activity;

public final class AnimatedView extends SplashAnimationView {
    public static final int duration = 1820;
    public static final int delayMillis = 2950;

    public final Long finalValue;

    public AnimatedView(Activity activity, long startTime, Callback finishCallback, ActivityAction3 completionAction) {
        super(activity, startTime, finishCallback, completionAction);
        this.finalValue = Long.valueOf(startTime);
    }
}
