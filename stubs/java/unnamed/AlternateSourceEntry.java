/*
 * Replaces a renamed Room connection entry of the connection pool under the name some callers
 * use: the same entry as SourceEntry, which does the work.
 */
package unnamed;

public final class AlternateSourceEntry extends SourceEntry {
    public AlternateSourceEntry(WorkDatabase2 source) {
        super(source);
    }
}
