/*
 * Stand-in for an entry of androidx.core's MenuHostHelper (the providers a Toolbar's menu host
 * keeps): provider is the MenuProvider, told when the menu closes.
 */
package unnamed;

public class MenuProviderEntry {
    /** androidx.core's MenuProvider as the menu host calls it on close. */
    public interface Provider {
        default void onMenuClosed() {
        }
    }

    public final Provider provider;

    public MenuProviderEntry(Provider provider) {
        this.provider = provider;
    }
}
