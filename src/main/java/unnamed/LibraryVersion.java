/*
 * A single version value. Equality, hashing and ordering all use only the integer code, while
 * toString returns the dotted text form.
 */
package unnamed;

public final class LibraryVersion implements Comparable {

    public static final LibraryVersion INSTANCE = new LibraryVersion();

    public final int code;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        final LibraryVersion libraryVersion = (o instanceof LibraryVersion) ? ((LibraryVersion)o) : null;
        return libraryVersion != null && this.code == libraryVersion.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final int compareTo(final Object o) {
        // The sign of the difference gives the order; equal codes compare as 0.
        return this.code - ((LibraryVersion)o).code;
    }

    public LibraryVersion() {
        this.code = 131594;
    }

    @Override
    public final String toString() {
        return "2.2.10";
    }
}
