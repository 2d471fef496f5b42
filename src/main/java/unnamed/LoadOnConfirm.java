/*
 * The confirmed action of ActionClickListener2's prompt: once the user confirms, the favorite
 * toggle runs through ContentLoader.load exactly as an unconfirmed click would.
 */
package unnamed;

import android.widget.FrameLayout;

import ir.syromex.app.MainActivity;

public final class LoadOnConfirm implements Function0 {
    public final Function0 isActive;
    public final FrameLayout button;
    public final LoadState favorite;
    public final ActionModeCallback api;
    public final String type;
    public final String topic;
    public final String title;
    public final MainActivity activity;
    public final String entityId;

    public LoadOnConfirm(Function0 isActive, FrameLayout button, LoadState favorite, ActionModeCallback api, String type, String topic, String title, MainActivity activity, String entityId) {
        this.isActive = isActive;
        this.button = button;
        this.favorite = favorite;
        this.api = api;
        this.type = type;
        this.topic = topic;
        this.title = title;
        this.activity = activity;
        this.entityId = entityId;
    }

    @Override
    public Object invoke() {
        ContentLoader.load(isActive, button, favorite, api, type, topic, title, activity, entityId);
        return kotlin.Unit.INSTANCE;
    }
}
