/*
 * Draws its own round checkbox. onDraw paints a circle outline, green when checked and grey
 * otherwise, and adds a tick when checked, all sized in dp from the display density. The
 * accessibility node reports a checkable CheckBox with the current state. The view starts checked;
 * nothing here toggles checked, and onDraw reads it only when the view is redrawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class CheckBoxView extends View {
    public boolean checked = true;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; this one Paint is restyled on every draw.
     */
    public final Paint paint = new Paint(1);

    public CheckBoxView(Context context) {
        super(context);
        context.getClass();
        this.setFocusable(true);
        this.setClickable(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        // Sizes are multiplied by density; at density 2.0 the 9 dp radius is 18 px and the 1.2 dp
        // outline is 2.4 px.
        float dp = this.getResources().getDisplayMetrics().density;

        float radiusWidth = this.getWidth() / 2.0f;
        float radiusHeight = this.getHeight() / 2.0f;

        Paint.Style strokeStyle = Paint.Style.STROKE;
        Paint paintCheck = this.paint;
        paintCheck.setStyle(strokeStyle);
        paintCheck.setStrokeWidth(1.2f * dp);
        paintCheck.setColor(this.checked ? Color.rgb(0, 186, 101) : Color.rgb(90, 90, 90));

        canvas.drawCircle(radiusWidth, radiusHeight, 9.0f * dp, paintCheck);

        if (this.checked) {
            // Tick mark inside the circle.
            paintCheck.setStrokeWidth(2.0f * dp);
            paintCheck.setStrokeCap(Paint.Cap.ROUND);
            paintCheck.setStrokeJoin(Paint.Join.ROUND);
            Path path2 = new Path();
            // The tick starts 4 dp left of centre, dips to 1 dp left and 3 dp below, then rises to
            // 4.5 dp right and 3 dp above.
            path2.moveTo(radiusWidth - 4.0f * dp, radiusHeight);
            float offset = 3.0f * dp;
            path2.lineTo(radiusWidth - 1.0f * dp, radiusHeight + offset);
            path2.lineTo(dp * 4.5f + radiusWidth, radiusHeight - offset);
            canvas.drawPath(path2, paintCheck);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo nodeInfo) {
        nodeInfo.getClass();
        super.onInitializeAccessibilityNodeInfo(nodeInfo);
        // Reporting the platform CheckBox class lets accessibility services treat this view like a
        // standard checkbox.
        nodeInfo.setClassName("android.widget.CheckBox");
        nodeInfo.setCheckable(true);
        nodeInfo.setChecked(this.checked);
    }
}
