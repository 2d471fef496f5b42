/*
 * Replaces the preferences proto's PreferenceMap message: preference values by name. No job of
 * the app keeps a preferences DataStore file, so parseFrom reads the stream to its end and gives
 * an empty map (the wire decoding lives with the schema stand-ins).
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class PreferenceMapProto extends GeneratedMessageBase {
    private static final PreferenceMapProto DEFAULT = new PreferenceMapProto();

    public final LinkedHashMap<String, Schema> preferences = new LinkedHashMap<>();

    public static GeneratedBuilder newBuilder() {
        return builderOf(DEFAULT);
    }

    @Override
    public MessageSizer newMutableInstance() {
        PreferenceMapProto copy = new PreferenceMapProto();
        copy.mutable = true;
        return copy;
    }

    public static Map<String, Schema> mutablePreferences(PreferenceMapProto target) {
        return target.preferences;
    }

    public Map<String, Schema> getPreferences() {
        return preferences;
    }

    public static PreferenceMapProto parseFrom(InputStream stream) throws IOException {
        byte[] chunk = new byte[4096];
        while (stream.read(chunk) > 0) {
        }
        return new PreferenceMapProto();
    }
}
