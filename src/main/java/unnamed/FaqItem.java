/*
 * One question and its answer.
 */
package unnamed;

public final class FaqItem {
    /**
     * Both strings are stored exactly as given; nothing here checks them for null or emptiness.
     */
    public final String question;
    public final String answer;

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
