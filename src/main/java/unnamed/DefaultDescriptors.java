/*
 * Holds two shared EntryMetadata constants, both built from the same argument.
 */
package unnamed;

public abstract class DefaultDescriptors {
    public static final EntryMetadata primaryDescriptor = new EntryMetadata(22);
    public static final EntryMetadata secondaryDescriptor = new EntryMetadata(22);
}
