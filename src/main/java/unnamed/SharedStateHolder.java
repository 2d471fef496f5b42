/*
 * One shared AtomicReference, starting at PersianInputUtils.defaultState.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedStateHolder {
    public static final AtomicReference sharedRef = new AtomicReference<>(PersianInputUtils.defaultState);
}
