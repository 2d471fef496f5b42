/*
 * Base class of the app's static state holders (BootstrapHolder).
 */
package unnamed;

public abstract class BaseHolder {
    protected BaseHolder() {
    }
}
