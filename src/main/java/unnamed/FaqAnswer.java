/*
 * One FAQ answer page: its title and its paragraphs in order.
 */
package unnamed;

import java.util.List;

public final class FaqAnswer {
    public final String title;
    public final List paragraphs;

    public FaqAnswer(String title, List paragraphs) {
        this.title = title;
        this.paragraphs = paragraphs;
    }
}
