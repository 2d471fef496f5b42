/*
 * The three dots under a guest intro page: the dot of the page's own index is drawn wide and
 * dark, the others small and light.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public final class PageIndicator extends View {
    public final GuestIntroPage page;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public PageIndicator(Context context, GuestIntroPage page) {
        super(context);
        this.page = page;
        setContentDescription("صفحه " + PersianInputUtils.toPersianDigits(page.pageIndex + 1) + " از ۳");
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        float height = getHeight();
        float width = getWidth();
        if (height <= 0 || width <= 0) {
            return;
        }
        // GuestIntroPage lays the indicator out in a 31 by 7 design box: two 7-unit dots, an
        // 11-unit one for the page shown, and 3-unit gaps fill it.
        float unit = Math.min(height / 7f, width / 31f);
        float dot = 7 * unit;
        float active = 11 * unit;
        float gap = 3 * unit;
        float x = (width - 31 * unit) / 2f;
        float top = (height - dot) / 2f;
        float radius = dot / 2f;
        // Pages are read right to left, so the first page's dot is the rightmost one.
        for (int slot = 2; slot >= 0; slot--) {
            boolean current = slot == this.page.pageIndex;
            float dotWidth = current ? active : dot;
            this.paint.setColor(current ? 0xFF3A3A3A : 0xFFC9C9C9);
            this.rect.set(x, top, x + dotWidth, top + dot);
            canvas.drawRoundRect(this.rect, radius, radius, this.paint);
            x += dotWidth + gap;
        }
    }
}
