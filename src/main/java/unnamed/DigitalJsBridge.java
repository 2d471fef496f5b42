/*
 * JavaScript interface "AndroidDigital" of the digital obituary preview page. The page reports
 * each finished render as one JSON {sequence, error}; RenderedCallbackBridge hands it to the
 * controller, where only the latest refresh counts.
 */
package unnamed;

public final class DigitalJsBridge extends RenderedCallbackBridge {
    public DigitalJsBridge(DigitalObituaryController controller) {
        super(controller);
    }
}
