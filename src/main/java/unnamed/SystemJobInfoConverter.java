/*
 * Holds what job conversion needs: the task config, the SystemJobService component and a flag for
 * persistence.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    /**
     * Logger tag created once for the class.
     */
    public static final String TAG = LogFactory.createLogger("SystemJobInfoConverter");
    public final TaskConfig config;
    public final ComponentName componentName;
    public final boolean persistent;

    public SystemJobInfoConverter(Context context, TaskConfig androidManager, boolean z) {
        this.config = androidManager;
        Context applicationContext = context.getApplicationContext();
        // The application context is used so the component does not hold the caller's context.
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.persistent = z;
    }
}
