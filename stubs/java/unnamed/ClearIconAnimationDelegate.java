/*
 * Replaces Material TextInputLayout clear-text end icon delegate (renamed library code): an end
 * icon delegate whose icon AlphaScaleUpdateListener fades and scales.
 */
package unnamed;

public class ClearIconAnimationDelegate extends IconAnimationDelegate {
    public ClearIconAnimationDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
    }
}
