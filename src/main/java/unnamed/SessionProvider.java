/*
 * Supplies the current Session to code that holds only this interface.
 */
package unnamed;

public interface SessionProvider {
    Session getSession();
}
