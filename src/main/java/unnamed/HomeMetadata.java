package unnamed;

import android.widget.TextView;

/**
 * The home screen's "about the city" block: the text view that shows the coverage sentence and
 * the optional area name (a province or county) added after the city name.
 */
public final class HomeMetadata {
    public final TextView messageView;
    public final String areaName;

    public HomeMetadata(TextView messageView, String areaName) {
        this.messageView = messageView;
        this.areaName = areaName;
    }
}
