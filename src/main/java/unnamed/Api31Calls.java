/*
 * Wraps newer platform calls for edge effects, job stop reasons and notification actions. Where a
 * newer call throws, it falls back to the older API or to a neutral value.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

public abstract class Api31Calls {
    public static EdgeEffect createEdgeEffect(Context context) {
        // If the two-argument constructor fails, the single-argument one is used.
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            // A failing call reads as no stretch, 0.
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            return 0.0f;
        }
    }

    // Known stop reasons pass through, anything else maps to -512
    public static int getStopReasonCompat(JobParameters params) {
        int stopReason = params.getStopReason();
        String h = SystemJobService.h;
        switch (stopReason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            default:
                stopReason = -512;
                break;
        }
        return stopReason;
    }

    public static float pullEdgeDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            // On failure the older onPull is applied instead, and 0 is returned because it gives
            // no consumed distance.
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    public static void disableAuthentication(Notification.Action.Builder builder) {
        // Lets the action run without the device being unlocked.
        builder.setAuthenticationRequired(false);
    }
}
