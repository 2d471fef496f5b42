/*
 * The confirmed action of ActionClickListener2's prompt: once the user confirms, the favorite
 * toggle runs through ContentLoader.load exactly as an unconfirmed click would.
 */
package unnamed;

import android.widget.FrameLayout;

import ir.syromex.app.MainActivity;

/**
 * Holds all nine arguments of a favorite toggle so that invoke, which takes no arguments, can pass
 * them unchanged to ContentLoader.load; the constructor only stores them.
 */
public final class LoadOnConfirm implements ds0 {
    public final ActionSupplier isActive;
    public final FrameLayout button;
    public final LoadState favorite;
    public final ActionModeCallback api;
    public final String type;
    public final String entityId;
    public final String topic;
    public final MainActivity activity;
    public final String label;

    public LoadOnConfirm(ActionSupplier isActive, FrameLayout button, LoadState favorite, ActionModeCallback api, String type, String entityId, String topic, MainActivity activity, String label) {
        this.isActive = isActive;
        this.button = button;
        this.favorite = favorite;
        this.api = api;
        this.type = type;
        this.entityId = entityId;
        this.topic = topic;
        this.activity = activity;
        this.label = label;
    }

    @Override
    public Object invoke() {
        // Invoke adds no check of its own, such as whether the activity is finishing, before this
        // call; invoking twice repeats the load with the same values.
        ContentLoader.load(isActive, button, favorite, api, type, entityId, topic, activity, label);
        return kotlin.Unit.INSTANCE;
    }
}
