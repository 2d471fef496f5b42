/*
 * R8 merged several one-value wrappers into this class; kind selects one, and each just holds its
 * value: kind 6 a loaded typeface (Compose text font), kind 29 a fixed instance (the Context that
 * the push-telemetry component is built from), and the one-argument form a built ContentInfo.
 * Kind 15 wraps the Context provider for the telemetry creation context; the telemetry runtime is
 * a stand-in here, so it only hands that provider back. As a provider it is a ValueProvider; the
 * ContentInfo form is ContentInfoCompat's API 31 impl, reading clip, source and flags from it.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public class TaggedValue extends ClipContentInfo implements ValueProvider {
    public final int kind;
    public final Object value;

    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public TaggedValue(Object value) {
        this(-1, value);
    }

    public Object get() {
        return this.value;
    }

    @Override
    public ClipData getClip() {
        return value instanceof ContentInfo ? ((ContentInfo) value).getClip() : super.getClip();
    }

    @Override
    public int getFlags() {
        return value instanceof ContentInfo ? ((ContentInfo) value).getFlags() : super.getFlags();
    }

    @Override
    public int getSource() {
        return value instanceof ContentInfo ? ((ContentInfo) value).getSource() : super.getSource();
    }
}
