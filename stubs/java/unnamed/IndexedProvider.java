/*
 * Replaces a merged library lambda. Kind 8 (datastore) produces the store's file,
 * files/datastore/<name>.preferences_pb under the application's files directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class IndexedProvider implements ActionSupplier {
    public final int kind;
    public final Context context;
    public final DataStoreDelegate delegate;

    public IndexedProvider(int kind, Context context, DataStoreDelegate delegate) {
        this.kind = kind;
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public Object execute() {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + delegate.name + ".preferences_pb");
    }
}
