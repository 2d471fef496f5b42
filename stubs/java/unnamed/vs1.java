/*
 * Replaces androidx.customview's PoolingContainerListenerHolder (renamed): the listeners kept on
 * one view (under its tag) that run when the view's pooling container releases it.
 */
package unnamed;

import java.util.ArrayList;

public final class vs1 {
    public final ArrayList<Object> listeners = new ArrayList<>();
}
