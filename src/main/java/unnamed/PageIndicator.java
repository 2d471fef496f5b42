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
        float gap = height;
        float active = height * 2.5f;
        float total = active + 2 * height + 2 * gap;
        float x = (width - total) / 2f;
        float radius = height / 2f;
        // Pages are read right to left, so the first page's dot is the rightmost one.
        for (int slot = 2; slot >= 0; slot--) {
            boolean current = slot == this.page.pageIndex;
            float dotWidth = current ? active : height;
            this.paint.setColor(current ? 0xFF3A3A3A : 0xFFC9C9C9);
            this.rect.set(x, 0, x + dotWidth, height);
            canvas.drawRoundRect(this.rect, radius, radius, this.paint);
            x += dotWidth + gap;
        }
    }
}
