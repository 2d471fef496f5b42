/*
 * Replaces Kotlin's LazyThreadSafetyMode (kotlin.LazyThreadSafetyMode) under the name the callers
 * use: how a lazy value guards its initializer (lock, racing publication, or none).
 */
package unnamed;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public kotlin.LazyThreadSafetyMode toKotlin() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
