/*
 * Stand-in for a renamed Jetpack Compose class (the identity Connector of a color space to itself).
 */
package unnamed;

public final class IdentityConnector extends ColorConnector {
    public IdentityConnector(qy source, qy destination, int intent) {
        super(source, destination, intent);
    }
}
