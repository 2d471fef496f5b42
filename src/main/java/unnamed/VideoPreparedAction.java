/*
 * Prepared listener of the deceased media video: starts playback as soon as the video is ready.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoPreparedAction implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;
    public final int kind;

    public VideoPreparedAction(VideoView videoView, int kind) {
        this.videoView = videoView;
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.videoView.start();
    }
}
