/*
 * Marks the service object whose method references map cart answers (cart, selection quote, orders, paid orders) into the app's models; the
 * mapping code is handed that object as its receiver.
 */
package unnamed;

public interface CartParser {
}
