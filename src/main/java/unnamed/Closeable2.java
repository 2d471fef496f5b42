/*
 * Creates a component from its source container.
 */
package unnamed;

public interface Closeable2 {
    Object create(ComponentSource container);
}
