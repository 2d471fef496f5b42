/*
 * Single-method callback that receives a BundleHolder and returns nothing.
 */
package unnamed;

public interface Consumer {
    void accept(BundleHolder bundleHolder);
}
