/*
 * Mutable holder for one ContentInfo2 reference in a public field.
 */
package unnamed;

public final class ReceiverHolder {
    public ContentInfo2 connection;
}
