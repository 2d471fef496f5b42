/*
 * Groups static one-line bridges to newer Android platform calls, each forwarding its argument to
 * a single framework method and returning that result unchanged. Nothing is cached or shared
 * between calls. The Icon helpers accept Object and cast it, so passing anything other than an
 * android.graphics.drawable.Icon fails with ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;

public abstract class PlatformApiCompat {
   public static Handler newAsyncHandler(Looper looper) {
      return Handler.createAsync(looper);
   }

   /**
    * Identical to newAsyncHandler: both return a Handler whose messages are asynchronous on the
    * given looper, so synchronization barriers do not hold them back.
    */
   public static Handler newAsyncHandlerAlt(Looper looper) {
      return Handler.createAsync(looper);
   }

   public static List getBoundingRects(DisplayCutout cutout) {
      return cutout.getBoundingRects();
   }

   public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
      return symbols.getDigitStrings();
   }

   public static void accessNetwork(JobParameters parameters) {
      parameters.getNetwork();
   }

   public static String getProcessName() {
      String processName = Application.getProcessName();
      return processName;
   }

   /**
    * The framework only answers getResId for resource icons and throws for other types, so callers
    * should check getIconType first; getIconUri has the same limit for URI icons.
    */
   public static int getIconResId(Object icon) {
      return ((Icon)icon).getResId();
   }

   public static String getIconResPackage(Object icon) {
      return ((Icon)icon).getResPackage();
   }

   public static int getSafeInsetBottom(DisplayCutout cutout) {
      return cutout.getSafeInsetBottom();
   }

   public static int getSafeInsetLeft(DisplayCutout cutout) {
      return cutout.getSafeInsetLeft();
   }

   public static int getSafeInsetRight(DisplayCutout cutout) {
      return cutout.getSafeInsetRight();
   }

   public static int getSafeInsetTop(DisplayCutout cutout) {
      return cutout.getSafeInsetTop();
   }

   public static int getScaledHoverSlop(ViewConfiguration configuration) {
      return configuration.getScaledHoverSlop();
   }

   public static PrecomputedText.Params getTextMetricsParams(TextMetricsSource source) {
      return source.getTextMetricsParams();
   }

   public static int getIconType(Object icon) {
      return ((Icon)icon).getType();
   }

   public static Uri getIconUri(Object icon) {
      return ((Icon)icon).getUri();
   }

   public static void setFirstBaselineToTop(TextView view, int height) {
      view.setFirstBaselineToTopHeight(height);
   }

   public static void clearSemanticAction(Notification.Action.Builder builder) {
      // Zero is Notification.Action.SEMANTIC_ACTION_NONE, so the built action carries no semantic
      // meaning.
      builder.setSemanticAction(0);
   }

   public static boolean shouldShowMenuShortcuts(ViewConfiguration configuration) {
      return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
   }
}
