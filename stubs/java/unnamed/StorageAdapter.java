/*
 * Replaces WorkManager's broadcast-receiver constraint trackers, one class by mode: 0 battery
 * charging, 1 battery not low, 2 storage not low. The state (a Boolean) is read from the sticky
 * broadcast and kept current by a receiver while listeners are registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The mode picks which pair of broadcast actions the receiver hears and which reading load makes.
 * Any mode other than 0 or 1 is treated as storage. A received action outside the pair leaves the
 * state as it is.
 */
public class StorageAdapter extends AbstractStateHolder {
    public final int mode;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Boolean value = stateFrom(intent);
            if (value != null) {
                setState(value);
            }
        }
    };

    public StorageAdapter(Context context, ActionItemHandler dispatcher, int mode) {
        super(context, dispatcher);
        this.mode = mode;
    }

    private IntentFilter filter() {
        IntentFilter filter = new IntentFilter();
        if (mode == 0) {
            filter.addAction(BatteryManager.ACTION_CHARGING);
            filter.addAction(BatteryManager.ACTION_DISCHARGING);
        } else if (mode == 1) {
            filter.addAction(Intent.ACTION_BATTERY_OKAY);
            filter.addAction(Intent.ACTION_BATTERY_LOW);
        } else {
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        }
        return filter;
    }

    private Boolean stateFrom(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return null;
        }
        switch (action) {
            case BatteryManager.ACTION_CHARGING:
            case Intent.ACTION_BATTERY_OKAY:
            case Intent.ACTION_DEVICE_STORAGE_OK:
                return Boolean.TRUE;
            case BatteryManager.ACTION_DISCHARGING:
            case Intent.ACTION_BATTERY_LOW:
            case Intent.ACTION_DEVICE_STORAGE_LOW:
                return Boolean.FALSE;
            default:
                return null;
        }
    }

    /** The current value, from the sticky broadcast (battery) or the storage-low broadcast. */
    @Override
    public Object load() {
        if (mode == 2) {
            Intent low = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW));
            return Boolean.valueOf(low == null);
        }
        Intent battery = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return Boolean.FALSE;
        }
        if (mode == 0) {
            int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            return Boolean.valueOf(status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, 1);
        float percent = scale > 0 ? level / (float) scale : 0f;
        return Boolean.valueOf(status == BatteryManager.BATTERY_STATUS_UNKNOWN || percent > 0.15f);
    }

    @Override
    public void refresh() {
        appContext.registerReceiver(receiver, filter());
    }

    @Override
    public void release() {
        try {
            appContext.unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
        }
    }
}
