/*
 * Supplies the owner's view-model store (OwnerStore) to code that holds only this interface (a fragment host).
 */
package unnamed;

public interface SessionProvider {
    OwnerStore getSession();
}
