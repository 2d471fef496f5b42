/*
 * An ImageView that tells a shared GuestIntroPage when the first non-null bitmap arrives, posting
 * a DeferredCallback for the next animation frame. Because the initialized flag lives in the
 * shared state, later bitmaps, and any other view sharing that state, never post it again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapNotifyingImageView extends ImageView {
    public final GuestIntroPage bitmapState;

    public BitmapNotifyingImageView(Context context, GuestIntroPage guestIntroPage) {
        super(context);
        this.bitmapState = guestIntroPage;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Clearing the image with null never counts as the first bitmap.
        if (bitmap != null) {
            GuestIntroPage guestIntroPage = this.bitmapState;
            // Only the first bitmap schedules the callback
            if (!guestIntroPage.initialized) {
                guestIntroPage.initialized = true;
                postOnAnimation(new DeferredCallback(17, guestIntroPage, this));
            }
        }
    }
}
