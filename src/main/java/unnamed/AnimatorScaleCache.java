/*
 * Keeps one shared state per Context that follows the global animator_duration_scale setting, and
 * looks up a state object stored as a view tag. The first request for a Context registers a
 * content observer on the main looper that feeds a channel. It wraps that channel in a callback
 * flow and holds it as a state that starts from the current setting.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.LinkedHashMap;

public abstract class AnimatorScaleCache {

    /**
     * Keyed by Context and guarded by its own monitor. Entries are added but never removed here,
     * so each Context stays referenced.
     */
    public static final LinkedHashMap contextStates = new LinkedHashMap<>();

    public static final ValueSource getScaleState(Context context) {
        LinkedHashMap linkedHashMap = AnimatorScaleCache.contextStates;
        synchronized (linkedHashMap) {
            Object object = linkedHashMap.get(context);
            if (object == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = Settings.Global.getUriFor("animator_duration_scale");
                ChannelSink channelSink = UnitsKt.createChannel(-1, 6, null);
                Handler handler = AppHelpers2.createHandlerCompat(Looper.getMainLooper());
                ScaleSettingObserver observer = new ScaleSettingObserver(channelSink, handler);
                ScaleSettingFlowBlock flowBlock = new ScaleSettingFlowBlock(contentResolver, uri, observer, channelSink, context, null);
                CallbackFlowSource flowSource = new CallbackFlowSource(2, flowBlock);
                JobHandle job = JobFactory.create();
                DispatcherBase dispatcher = DispatcherHolder.DEFAULT;
                CoroutineContext2 executionContext = AppUiHelpers.foldOrDefault(job, MainDispatcherHolder.MAIN);
                object = SyromexUiHelpers.stateInScope(flowSource, new ExecutionScope(executionContext), new StartStrategy(),
                        Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                linkedHashMap.put(context, object);
            }
            return (ValueSource) object;
        }
    }

    public static final ViewTaggedState findTaggedState(View view) {
        // Returns null when the tag is unset or holds another type.
        Object object = view.getTag(2131296330);
        return object instanceof ViewTaggedState ? (ViewTaggedState) object : null;
    }
}
