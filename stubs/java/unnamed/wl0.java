/*
 * Replaces datastore's Serializer as the file storage holder (ViewPoolHolder) keeps it: the format
 * a store's file is read and written in. Nothing reads or writes through it here.
 */
package unnamed;

public interface wl0 {
}
