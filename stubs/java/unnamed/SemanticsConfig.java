/*
 * Stand-in for a renamed Jetpack Compose class (Compose SemanticsConfiguration).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SemanticsConfig {
    public PropertyMap properties;
    /** The entries as the renamed callers read them (props); empty, as nothing is composed. */
    public final PropertyMap d = new PropertyMap();
    public Object get(Object p0) { return null; }
    public boolean contains(Object p0) { return false; }
    /** The configuration's entries; an empty map when none were set. */
    public PropertyMap getEntries() { return properties != null ? properties : new PropertyMap(); }
}
