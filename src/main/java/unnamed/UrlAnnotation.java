/*
 * Text annotation that carries a single URL string; equality and hashing depend on that string
 * alone.
 */
package unnamed;

public final class UrlAnnotation implements TextAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        // The url is never checked for null, so equals and hashCode throw NullPointerException on
        // an annotation built with a null url.
        return this == other || ((other instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) other).url));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "UrlAnnotation(url=" + this.url + ')';
    }
}
