/*
 * Marks the service object whose method references map favorites answers into the app's models; the
 * mapping code is handed that object as its receiver.
 */
package unnamed;

public interface FavoriteParser {
}
