/*
 * Text annotation that holds one verbatim string and is compared, hashed and printed by that
 * string alone.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TextAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String str) {
        this.verbatim = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerbatimTtsAnnotation)) {
                return false;
            }

            String str = ((VerbatimTtsAnnotation) obj).verbatim;

            // verbatim is never null-checked, so equals and hashCode throw NullPointerException
            // for an annotation built with null.
            if (!this.verbatim.equals(str)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return "VerbatimTtsAnnotation(verbatim=" + this.verbatim + ")";
    }
}
