/*
 * Stand-in for Jetpack Compose's RememberObserver under the names the code gives its methods: an
 * object told when the composition remembers it (start), forgets it (stop) or abandons it
 * (dispose). Compose's runtime composes nothing in this app, so no composer calls them.
 */
package unnamed;

public interface RememberObserver {
    void start();

    void stop();

    void dispose();
}
