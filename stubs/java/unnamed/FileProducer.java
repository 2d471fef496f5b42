/*
 * Replaces a merged datastore lambda (kind 7): the file of a store, from its file provider,
 * checked to carry the preferences extension.
 */
package unnamed;

import java.io.File;

public class FileProducer implements ActionSupplier {
    public final int kind;
    public final ActionSupplier provider;

    public FileProducer(int kind, ActionSupplier provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object execute() {
        File file = (File) provider.execute();
        if (!file.getName().endsWith(".preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file.getAbsoluteFile();
    }
}
