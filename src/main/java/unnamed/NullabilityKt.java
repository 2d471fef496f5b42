/*
 * Reads the inputs of the ad maker step on screen into the draft, reporting (not throwing) a
 * failure; see AdMakerState.collectStepOrLog.
 * The same helpers as AdMakerUtils, which holds them.
 */
package unnamed;

public final class NullabilityKt extends AdMakerUtils {
    private NullabilityKt() {
    }
}
