/*
 * On a result, it writes the "androidx:appcompat" tag on the host's registry handle between begin
 * and commit of a transaction.
 */
package unnamed;

public final class AppCompatInitializer implements OnResultListener {
    public final AppHost owner;

    public AppCompatInitializer(AppHost appHost) {
        this.owner = appHost;
    }

    @Override
    public final void onResult(BackNavigable pluginClass) {
        AppHost componentActivity = this.owner;
        Transaction beginTransaction = componentActivity.beginTransaction();
        // The tag is set only while the transaction is open; commit then ends it.
        beginTransaction.begin();
        ((Releasable) componentActivity.registry.handle).setTag("androidx:appcompat");
        beginTransaction.commit();
    }
}
