/*
 * Marks the service object whose method references map support answers (departments and topics) into the app's models; the
 * mapping code is handed that object as its receiver.
 */
package unnamed;

public interface SupportParser {
}
