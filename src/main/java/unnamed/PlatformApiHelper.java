/*
 * Static wrappers around newer platform APIs that keep those calls in one class. They copy a Font
 * into a builder, shape a single space with a Paint, take the font of the first shaped glyph,
 * build a scroll capture target and mark a job as expedited.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

public abstract class PlatformApiHelper {

    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getFirstFont(PositionedGlyphs positionedGlyphs) {
        return positionedGlyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes the one-character string over its full range, with a context of 0 to 1,
        // left-to-right at origin 0,0. Its result is meant for getFirstFont, which finds the font
        // used to render a space.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(ComposeView composeView, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(composeView, rect, point, scrollCaptureCallback);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
