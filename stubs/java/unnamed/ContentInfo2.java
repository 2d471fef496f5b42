/*
 * Replaces a renamed library class that R8 merged from several small holders: input-content info
 * (impl, kind 28), a deferred future's handler (target/future, kind 18), the protobuf message-info
 * factory chain (delegate, kind 2), the Room open-helper's database reference (kind 26), the
 * Bradford chromatic adaptation matrix (srgb.whitePoint), the telemetry's global config holder
 * (getInstance), a menu-item listener, and small state/queue holders. Only these members are used.
 */
package unnamed;

import android.view.MenuItem;

public class ContentInfo2 {
    /** The Bradford cone-response matrix, column-major, used for white-point adaptation. */
    public static final ContentInfo2 srgb = new ContentInfo2(-1, new float[]{
            0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    private static volatile ContentInfo2 instance;

    public final int kind;
    public Object impl;
    public Object target;
    public Object future;
    public Object delegate;
    public Object state;
    public Object queue;
    public Object viewConfig;
    public Object whitePoint;

    public ContentInfo2(int kind) {
        this.kind = kind;
        if (kind == 2) {
            this.delegate = new InfoFactoryChain();
        }
    }

    public ContentInfo2(int kind, Object value) {
        this.kind = kind;
        this.impl = value;
        this.target = value;
        this.future = value;
        this.whitePoint = value;
    }

    /** The shared global-config holder (no remote config is ever loaded, so viewConfig stays null). */
    public static ContentInfo2 getInstance() {
        ContentInfo2 current = instance;
        if (current == null) {
            synchronized (ContentInfo2.class) {
                if (instance == null) {
                    instance = new ContentInfo2(0);
                }
                current = instance;
            }
        }
        return current;
    }

    /** Menu listener: forwards a click to the held listener when it is one. */
    public void onItemClick(Object menu, MenuItem item) {
        if (target instanceof MenuItem.OnMenuItemClickListener) {
            ((MenuItem.OnMenuItemClickListener) target).onMenuItemClick(item);
        }
    }

    public void onItemHover(Object menu, Object item) {
    }
}
