/*
 * Replaces the renamed androidx.work WorkManagerImpl view with its context, configuration and the
 * schedulers under their scheduling interface.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public abstract class WorkTree extends WorkRuntime {
    public Context context;
    public WorkConfig config;
    public List<MessageSink> presetReference;
}
