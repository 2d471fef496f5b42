/*
 * Replaces Compose's SaveableStateRegistry interface: whether a value can be saved, taking back a
 * restored value by key, and registering a provider of the value to save under a key.
 */
package unnamed;

public interface BannerDesignSaver {
    boolean accepts(Object value);

    Object getFirst(String key);

    FieldInfo register(String key, TaskRunner valueProvider);
}
