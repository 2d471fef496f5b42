/*
 * The selection box of a cart line, drawn in code: a rounded square, filled with the accent color
 * and ticked when checked. It is announced as a checkbox with its state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import ir.syromex.app.MainActivity;

public final class CartCheckbox extends View {
    public boolean checked;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path tick = new Path();
    private final float density;

    public CartCheckbox(MainActivity activity) {
        super(activity);
        density = activity.getResources().getDisplayMetrics().density;
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2.2F * density);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setColor(-1);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = 22F * density;
        float left = (getWidth() - size) / 2F;
        float top = (getHeight() - size) / 2F;
        box.set(left, top, left + size, top + size);
        float radius = 5F * density;
        if (checked) {
            boxPaint.setStyle(Paint.Style.FILL);
            boxPaint.setColor(ResourceIds.accentColorRes);
            canvas.drawRoundRect(box, radius, radius, boxPaint);
            tick.reset();
            tick.moveTo(left + size * 0.25F, top + size * 0.52F);
            tick.lineTo(left + size * 0.43F, top + size * 0.70F);
            tick.lineTo(left + size * 0.76F, top + size * 0.33F);
            canvas.drawPath(tick, tickPaint);
        } else {
            boxPaint.setStyle(Paint.Style.STROKE);
            boxPaint.setStrokeWidth(1.6F * density);
            boxPaint.setColor(ResourceIds.iconRes);
            canvas.drawRoundRect(box, radius, radius, boxPaint);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName("android.widget.CheckBox");
        info.setCheckable(true);
        info.setChecked(checked);
    }
}
