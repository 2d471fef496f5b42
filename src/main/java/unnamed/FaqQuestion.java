package unnamed;

/**
 * Holds one question with its id, short answer and full answer, compared and hashed by all four
 * strings.
 */
public final class FaqQuestion {
    public final String id;
    public final String question;
    public final String shortAnswer;
    public final String fullAnswer;

    public FaqQuestion(String id, String question, String shortAnswer, String fullAnswer) {
        // Each getClass call throws a NullPointerException on a null argument, so every field is
        // always non-null.
        id.getClass();
        this.id = id;
        question.getClass();
        this.question = question;
        shortAnswer.getClass();
        this.shortAnswer = shortAnswer;
        fullAnswer.getClass();
        this.fullAnswer = fullAnswer;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqQuestion)) {
            return false;
        }
        FaqQuestion that = (FaqQuestion) other;
        // All four fields must match for two questions to be equal.
        if (TypefaceCompatBase.equalsNullSafe(this.id, that.id) && TypefaceCompatBase.equalsNullSafe(this.question, that.question) && TypefaceCompatBase.equalsNullSafe(this.shortAnswer, that.shortAnswer) && TypefaceCompatBase.equalsNullSafe(this.fullAnswer, that.fullAnswer)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash folds id, question and short answer with factor 31 through the helper, then
        // adds the full answer's hash.
        return this.fullAnswer.hashCode() + CommonHelpers.hashWith(CommonHelpers.hashWith(this.id.hashCode() * 31, 31, this.question), 31, this.shortAnswer);
    }

    public final String toString() {
        return CommonHelpers.joinAll("FaqQuestion(id=", this.id, ", question=", this.question, ", shortAnswer=").append(this.shortAnswer).append(", fullAnswer=").append(this.fullAnswer).append(")").toString();
    }
}
