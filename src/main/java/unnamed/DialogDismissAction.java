/*
 * Dismiss listener of the deceased media dialog (kind 1): stops the video and releases its
 * player when the dialog closes.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.VideoView;

public final class DialogDismissAction implements DialogInterface.OnDismissListener {
    public final VideoView videoView;
    public final int kind;

    public DialogDismissAction(VideoView videoView, int kind) {
        this.videoView = videoView;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.videoView.stopPlayback();
    }
}
