/*
 * Starts a video once it is ready (kind 1: the media dialog's preview plays at once).
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView video;
    public final int kind;

    public VideoPreparedListener(VideoView video, int kind) {
        this.video = video;
        this.kind = kind;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        video.start();
    }
}
