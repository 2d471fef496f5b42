/*
 * Stand-in for a menu provider entry of androidx.core's MenuHostHelper under its shipped short
 * name: a is the provider, whose o() handles the selected item and answers whether it consumed
 * it. Host is the helper itself (g its providers, in order). No provider is added in this app: its
 * toolbars use the platform menu.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class br0 {
    public interface Provider {
        boolean o();
    }

    public static class Host {
        public final CopyOnWriteArrayList<br0> g = new CopyOnWriteArrayList<>();
    }

    public final Provider a;

    public br0(Provider a) {
        this.a = a;
    }
}
