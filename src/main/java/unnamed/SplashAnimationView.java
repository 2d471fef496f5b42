/*
 * Draws a timed splash screen. It fills the background colour, scales a 360 by 780 design frame to
 * fit the view and centres it, then fades in three bitmaps with smoothstep-eased alpha and a small
 * slide. The ticker is posted on attach and removed on detach. Start time is taken on the first
 * draw if it was 0. finishCallback is posted once on the first draw, and completionAction is
 * posted once after 1820 ms.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import ir.syromex.app.R;

public class SplashAnimationView extends View {
    public static final int $stable;
    private static final long DURATION = 1820;
    public long startTime;
    public Callback finishCallback;
    public ActionSupplier completionAction;
    public final Bitmap bitmapOne;
    public final Bitmap bitmapTwo;
    public final Bitmap bitmapThree;
    public final Paint paint;
    public final int backgroundColor;
    public final DispatchRunnable ticker;

    static {
        $stable = 0;
    }

    public SplashAnimationView(Activity activity, long startTime, Callback finishCallback, ActivityAction3 completionAction) {
        super(activity);

        this.startTime = startTime;
        this.finishCallback = finishCallback;
        this.completionAction = completionAction;

        this.bitmapOne = BitmapFactory.decodeResource(getResources(), R.drawable.splash_1);
        this.bitmapTwo = BitmapFactory.decodeResource(getResources(), R.drawable.splash_2);
        this.bitmapThree = BitmapFactory.decodeResource(getResources(), R.drawable.splash_3);

        this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.backgroundColor = activity.getColor(R.color.ww_navy);
        this.ticker = new DispatchRunnable(13, this);

        if (Build.VERSION.SDK_INT >= 29) {
            NotificationDelegates.configureView(this);
        }
        setClickable(true);
        setImportantForAccessibility(2);
    }

    public static final long elapsedOf(SplashAnimationView splashAnimationView) {
        return splashAnimationView.getElapsed();
    }

    // Smoothstep of the elapsed time between begin and end
    public static float easeProgress(long elapsed, long begin, long end) {
        // Progress is clamped to 0..1 before easing. With begin 270 and end 1030, elapsed 650
        // gives 0.5, which eases to 0.25 times 2, or 0.5; elapsed 100 clamps to 0.
        float progress = (float) (elapsed - begin) / (end - begin);
        float v = AppHelpers.coerceInFloat(progress, 0.0f, 1.0f);
        return (3.0f - 2.0f * v) * (v * v);
    }

    private final long getElapsed() {
        // A start time of 0 means timing has not begun, so elapsed reads 0.
        if (this.startTime == 0L) {
            return 0L;
        } else {
            return SystemClock.uptimeMillis() - this.startTime;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        postOnAnimation(this.ticker);
    }

    @Override
    public final void onDetachedFromWindow() {
        removeCallbacks(this.ticker);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.startTime == 0L) {
            this.startTime = SystemClock.uptimeMillis();
        }

        long elapsed = getElapsed();
        canvas.drawColor(this.backgroundColor);

        // Uses the smaller ratio so the whole frame fits. On a 1080 by 1920 view the scale is
        // about 2.46, giving a frame about 886 wide, offset about 97 from the left and 0 from the
        // top.
        float scale = Math.min(getWidth() / 360.0f, getHeight() / 780.0f);
        canvas.save();
        canvas.translate((getWidth() - 360.0f * scale) / 2.0f, (getHeight() - 780.0f * scale) / 2.0f);
        canvas.scale(scale, scale);

        // The first bitmap fades in from 270 to 1030 ms while rising the last 9 units into place.
        float bracket1Alpha = easeProgress(elapsed, 270, 1030);
        this.paint.setAlpha((int) (255.0f * bracket1Alpha));
        canvas.drawBitmap(this.bitmapOne, 48.0f, 288.0f + (1.0f - bracket1Alpha) * 9.0f, this.paint);

        // The second bitmap fades in from 605 to 1280 ms, sliding in from 10 units right and 5
        // units down.
        float steadyAlpha = easeProgress(elapsed, 605, 1280);
        this.paint.setAlpha((int) (255.0f * steadyAlpha));
        canvas.drawBitmap(this.bitmapTwo, 247.0f + (1.0f - steadyAlpha) * 10.0f, 289.0f + (1.0f - steadyAlpha) * 5.0f, this.paint);

        // The third bitmap fades from 1120 to 1810 ms, so it is fully drawn before the 1820 ms
        // completion check.
        float textAlpha = easeProgress(elapsed, 1120, 1810);
        this.paint.setAlpha((int) (255.0f * textAlpha));
        canvas.drawBitmap(this.bitmapThree, 31.0f, 406.0f + (1.0f - textAlpha) * 5.0f, this.paint);

        canvas.restore();

        // The field is cleared before posting so the callback is posted only once, on the first
        // draw.
        if (this.finishCallback != null) {
            Callback callback = this.finishCallback;
            this.finishCallback = null;
            post(new TaskRunnable(27, this, callback));
        }

        // completionAction is posted once, on the first draw at or after 1820 ms; later draws find
        // it null.
        if (elapsed >= DURATION && this.completionAction != null) {
            ActionSupplier action = this.completionAction;
            this.completionAction = null;
            post(new TaskRunnable(28, this, action));
        }
    }
}
