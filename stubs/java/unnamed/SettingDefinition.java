/*
 * Replaces datastore's ReplaceFileCorruptionHandler (kind 5): what a store does when its file
 * cannot be read, here handing the error to the given callback for the data to use instead.
 */
package unnamed;

public class SettingDefinition {
    public final int kind;
    public final Callback produceNewData;

    public SettingDefinition(int kind, Callback produceNewData) {
        this.kind = kind;
        this.produceNewData = produceNewData;
    }
}
