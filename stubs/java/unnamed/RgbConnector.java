/*
 * Stand-in for a renamed Jetpack Compose class (the Connector between two Rgb color spaces).
 */
package unnamed;

public final class RgbConnector extends ColorConnector {
    public RgbConnector(RgbColorSpace source, RgbColorSpace destination) {
        super(source, destination, 0);
    }
}
