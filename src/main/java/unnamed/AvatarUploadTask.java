/*
 * Runs one of two steps in an avatar save, chosen by which constructor was used. The Uri
 * constructor (mode 0) prepares the chosen image. It then posts a second task, built with the
 * image-part constructor (mode 1), to the activity's UI thread. The user id, tag, profile and flag
 * pass unchanged from the first step to the second. The second step either reports a failed
 * preparation or starts saveAccountInfo.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import ir.syromex.app.AccountActivity;

import java.util.Map;

import org.json.JSONObject;

public final class AvatarUploadTask implements Runnable {

    public final long userId;

    public final boolean flag;

    public final int mode;

    public final JSONObject profile;

    public final String tag;

    public final AccountActivity activity;

    public final Object payload;

    public AvatarUploadTask(long userId, ImagePart image, AccountActivity activity, String tag, JSONObject profile, boolean flag) {
        super();
        mode = 1;
        this.activity = activity;
        this.userId = userId;
        payload = image;
        this.profile = profile;
        this.tag = tag;
        this.flag = flag;
    }

    public AvatarUploadTask(AccountActivity activity, Uri source, long userId, JSONObject profile, String tag, boolean flag) {
        super();
        mode = 0;
        this.activity = activity;
        payload = source;
        this.userId = userId;
        this.profile = profile;
        this.tag = tag;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int i = mode;
        Object object = payload;
        AccountActivity accountActivity = activity;
        switch (i) {
            case 0:
                Uri contentUri = (Uri) object;
                Map map = ImageUtils.MIME_ALIASES;
                Context applicationContext = accountActivity.getApplicationContext();
                // prepareImage may return null. That null is still handed to the second step,
                // which reports it to the user.
                ImagePart prepared = ImageUtils.prepareImage(applicationContext, contentUri, "avatar", 1600, 32);
                // The prepared result goes back through runOnUiThread, so the save check and any
                // error message run on the UI thread.
                accountActivity.runOnUiThread(new AvatarUploadTask(userId, prepared, accountActivity, tag, profile, flag));
                return;
            default:
                ImagePart image = (ImagePart) object;
                // The save goes ahead only while savingJobs.compareCount(userId) holds and the
                // activity is neither finishing nor destroyed. Otherwise the prepared image is
                // dropped without any message.
                if (accountActivity.savingJobs.compareCount(userId) && !accountActivity.isFinishing() && !accountActivity.isDestroyed()) {
                    if (image == null) {
                        AccountActivityHelper.showSaveError(accountActivity, "آماده‌سازی تصویر پروفایل ناموفق بود؛ تصویر دیگری انتخاب کنید.");
                    } else {
                        AccountSaveFlow.saveAccountInfo(userId, image, accountActivity, tag, profile, flag);
                    }
                }
                return;
        }
    }
}
