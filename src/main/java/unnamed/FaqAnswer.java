/*
 * One FAQ answer page: its title and its paragraphs in order (the help page's TopicList that the
 * answer screen draws).
 */
package unnamed;

import java.util.List;

public final class FaqAnswer extends TopicList {
    public final List paragraphs;

    public FaqAnswer(String title, List paragraphs) {
        super(title, paragraphs);
        this.paragraphs = paragraphs;
    }
}
