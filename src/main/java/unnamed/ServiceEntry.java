/*
 * Marker of library entry classes whose static initialiser loads their native part
 * (LibraryInit).
 */
package unnamed;

public interface ServiceEntry {
}
