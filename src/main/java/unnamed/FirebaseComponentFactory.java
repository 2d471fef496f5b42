/*
 * Renamed library interface (Firebase components): creates a component from the container
 * (v62) that resolves its dependencies.
 */
package unnamed;

public interface FirebaseComponentFactory {
    Object e(v62 container);
}
