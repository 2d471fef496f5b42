/*
 * Compose's color-space Connector under the name the color code builds it by: the conversion
 * between two spaces (ColorTransform) with its source space and render intent.
 */
package unnamed;

public class ColorConnector extends ColorTransform {
    public final qy source;
    public final int intent;

    public ColorConnector(qy source, qy destination, int intent) {
        super(source, destination, intent);
        this.source = source;
        this.intent = intent;
    }
}
