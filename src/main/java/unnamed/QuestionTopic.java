/*
 * A group of frequently asked questions: its title, icon key and questions.
 */
package unnamed;

import java.util.ArrayList;

public final class QuestionTopic {
    public final String title;
    public final String iconKey;
    public final ArrayList questions;

    public QuestionTopic(String title, String iconKey, ArrayList questions) {
        this.title = title;
        this.iconKey = iconKey;
        this.questions = questions;
    }
}
