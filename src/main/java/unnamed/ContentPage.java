/*
 * Value holder for a page's title, HTML body and section list, with field-by-field equality and
 * hashing.
 */
package unnamed;

import java.util.ArrayList;

public final class ContentPage {
    public final String title;
    public final ArrayList sections;
    public final String html;
    /** The page body (its HTML), as the content page renders it. */
    public final String body;

    public ContentPage(String title, String html, ArrayList sections) {
        super();
        // These getClass() calls throw NullPointerException at construction for a null title or
        // html. sections is not checked, so a null list fails later, in hashCode or equals.
        title.getClass();
        html.getClass();
        this.title = title;
        this.sections = sections;
        this.html = html;
        this.body = html;
    }

    @Override
    public final String toString() {
        return "ContentPage(title=" + this.title + ", sections=" + this.sections + ", html=" + this.html + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with multiplier 31, over the same fields that equals
        // compares.
        return (this.title.hashCode() * 31 + this.sections.hashCode()) * 31 + this.html.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContentPage) {
                ContentPage var2 = (ContentPage)other;
                if (TypefaceCompatBase.equalsNullSafe(this.title, var2.title) && this.sections.equals(var2.sections) && TypefaceCompatBase.equalsNullSafe(this.html, var2.html)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
