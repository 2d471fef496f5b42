/*
 * Something that can load its content again, optionally forcing a reload past its cache.
 */
package unnamed;

public interface Refreshable {
    void refresh();

    void refresh(boolean force);
}
