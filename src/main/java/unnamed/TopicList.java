/*
 * A titled list of items of a help page.
 */
package unnamed;

import java.util.List;

public class TopicList {
    public final String title;
    public final List items;

    public TopicList(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
