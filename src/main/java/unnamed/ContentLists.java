/*
 * The lists of a content page: frequently asked questions and terms.
 */
package unnamed;

import java.util.List;

public final class ContentLists {
    public final List faqs;
    public final List terms;

    public ContentLists(List faqs, List terms) {
        this.faqs = faqs;
        this.terms = terms;
    }
}
