/*
 * The single instance of the FAQ service: its detail, categories, updates and questionList
 * references (ResponseMapper kinds 9, 8, 11 and 10) map FAQ answers, and parseFaq reads the
 * questions of a FAQ answer.
 */
package unnamed;

public final class FaqService implements FaqParser {
    public static final FaqService INSTANCE = new FaqService();

    private FaqService() {
    }

    /** The questions of a FAQ answer (its "items" or "questions", or a bare array) as FaqQuestions. */
    public static java.util.ArrayList parseFaq(Object response) {
        return FaqParser.parseItems(response);
    }
}
