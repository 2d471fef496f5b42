/*
 * Replaces the holder that Compose's rememberSaveable keeps: the saver, the registry, the key the
 * value is saved under, the current value and the inputs it was created for.
 */
package unnamed;

public class SaveableHolder {
    public StateSaver saver;
    public StateRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;

    public SaveableHolder(StateSaver saver, StateRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }
}
