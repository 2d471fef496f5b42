/*
 * Holds one shared j20, built at class load from DefaultValueFactory(4).
 */
package unnamed;

public abstract class ClientHolder {
    public static final j20 sharedClient;

    static {
        DefaultValueFactory defaultFactory = new DefaultValueFactory(4);
        sharedClient = new j20(defaultFactory);
    }
}
