/*
 * Contract for an object that has a name and takes a Dismissible as its listener.
 */
package unnamed;

public interface NamedListenerHost {
    String getName();

    void setListener(Dismissible dismissible);
}
