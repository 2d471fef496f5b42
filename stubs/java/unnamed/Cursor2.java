/*
 * Stands in for the renamed library cursor that RecordFactory.createEntry reads an entry from;
 * RecordFactory has no implementations or callers in the build, so no cursor is ever passed.
 */
package unnamed;

public interface Cursor2 {
}
