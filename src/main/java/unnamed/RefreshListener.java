/*
 * Told when the user pulls a refreshable page down to load it again.
 */
package unnamed;

public interface RefreshListener {
    void onRefresh();
}
