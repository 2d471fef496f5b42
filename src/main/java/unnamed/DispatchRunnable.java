/*
 * Runnables posted to the main thread by views and the bitmap loader, by kind:
 *  3 the ceremonies map: statuses depend on the time of day, so the panel is redrawn every minute
 *  8 the bitmap loader: registers for memory trims, which drop its in-memory bitmaps
 * 10 a ceremony badge: shown once the ceremony has ended, checked again every minute
 * 11 a countdown: updated now and then every second
 * 13 the splash animation: one frame per display frame until the animation ends
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class DispatchRunnable implements Runnable {
    private static final long SPLASH_DURATION_MS = 1820L;

    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                CeremonyMapPanel panel = (CeremonyMapPanel) target;
                panel.refreshUi();
                panel.rootLayout.removeCallbacks(this);
                panel.rootLayout.postDelayed(this, 60000L);
                return;
            }
            case 8: {
                Context context = (Context) target;
                context.registerComponentCallbacks(new ComponentCallbacks2() {
                    @Override
                    public void onTrimMemory(int level) {
                        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                            BitmapLoader.bitmapCache.evictAll();
                            BitmapLoader.recentBitmaps.clear();
                        }
                    }

                    @Override
                    public void onConfigurationChanged(Configuration newConfig) {
                    }

                    @Override
                    public void onLowMemory() {
                        BitmapLoader.bitmapCache.evictAll();
                        BitmapLoader.recentBitmaps.clear();
                    }
                });
                return;
            }
            case 10: {
                CeremonyBadgeView badge = (CeremonyBadgeView) target;
                boolean ended = AdMakerHelpers2.isEventEnded(badge.ceremony, System.currentTimeMillis());
                badge.setVisibility(ended ? View.VISIBLE : View.GONE);
                badge.removeCallbacks(this);
                if (!ended) {
                    badge.postDelayed(this, 60000L);
                }
                return;
            }
            case 11: {
                CountdownView countdown = (CountdownView) target;
                countdown.updateCountdown(System.currentTimeMillis());
                countdown.removeCallbacks(this);
                if (!countdown.isEnded) {
                    countdown.postDelayed(this, 1000L);
                }
                return;
            }
            case 13: {
                SplashAnimationView splash = (SplashAnimationView) target;
                splash.invalidate();
                // One frame (16 ms) apart, until the splash has run its length.
                if (splash.startTime == 0L || SplashAnimationView.elapsedOf(splash) < SPLASH_DURATION_MS) {
                    splash.postDelayed(this, 16L);
                }
                return;
            }
            default:
                throw new IllegalStateException("DispatchRunnable kind " + kind);
        }
    }
}
