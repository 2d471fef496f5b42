/*
 * UI step after a replacement photo for the banner was prepared: unless another pick or template
 * replaced it meanwhile, the photo goes into the template's replaceable image, and the picked and
 * the prepared upload files are remembered for sending; otherwise the bitmap is freed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import ir.syromex.app.BannerMakerActivity;

public final class BannerImageLoadedTask implements Runnable {
    public final BannerMakerActivity activity;
    public final long generation;
    public final int templateId;
    public final Bitmap bitmap;
    public final Uri uploadUri;
    public final Uri pickedUri;

    public BannerImageLoadedTask(BannerMakerActivity activity, long generation, int templateId, Bitmap bitmap, Uri uploadUri, Uri pickedUri) {
        this.activity = activity;
        this.generation = generation;
        this.templateId = templateId;
        this.bitmap = bitmap;
        this.uploadUri = uploadUri;
        this.pickedUri = pickedUri;
    }

    @Override
    public final void run() {
        BannerMakerActivity a = this.activity;
        CategoryItem selected = a.selectedTemplate;
        boolean current = a.imageSlot.isCurrent(this.generation) && !a.isFinishing() && !a.isDestroyed()
                && selected != null && selected.id == this.templateId;
        if (!current) {
            if (this.bitmap != null) {
                this.bitmap.recycle();
            }
            return;
        }
        if (this.bitmap == null || this.uploadUri == null) {
            BannerUi.toast(a, "تصویر انتخاب‌شده قابل استفاده نیست.");
            return;
        }
        if (!a.getCanvas().replaceLogoImage(this.bitmap)) {
            this.bitmap.recycle();
            BannerUi.toast(a, "این قالب تصویر قابل تعویض ندارد.");
            return;
        }
        a.cartArgs().putString("replacement_image_uri", this.pickedUri == null ? "" : this.pickedUri.toString());
        a.cartArgs().putString("replacement_upload_uri", this.uploadUri.toString());
        CeremonyHelper.markCartDirty(a, "image");
        AdMakerHelpers.updateEnabledStates(a);
    }
}
