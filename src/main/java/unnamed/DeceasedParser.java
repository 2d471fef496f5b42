/*
 * Marks the service object whose method references map deceased answers into the app's models; the
 * mapping code is handed that object as its receiver.
 */
package unnamed;

public interface DeceasedParser {
    /** The service object itself. */
    DeceasedParser INSTANCE = new DeceasedParser() {
    };
}
