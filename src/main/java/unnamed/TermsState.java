/*
 * The terms screen's state kept in its view model: the generation of the rules request, the
 * generation of the shown rule body (answers for older ones are dropped) and the selected rule.
 */
package unnamed;

public final class TermsState {
    public final int requestGeneration;
    public final int bodyGeneration;
    public final String selectedRuleId;

    public TermsState(int requestGeneration, int bodyGeneration, String selectedRuleId) {
        this.requestGeneration = requestGeneration;
        this.bodyGeneration = bodyGeneration;
        this.selectedRuleId = selectedRuleId;
    }

    public final TermsState withRequestGeneration(int value) {
        return new TermsState(value, this.bodyGeneration, this.selectedRuleId);
    }

    public final TermsState withBodyGeneration(int value) {
        return new TermsState(this.requestGeneration, value, this.selectedRuleId);
    }

    public final TermsState withSelectedRuleId(String value) {
        return new TermsState(this.requestGeneration, this.bodyGeneration, value);
    }
}
