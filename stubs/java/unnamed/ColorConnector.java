/*
 * Stand-in for a renamed Jetpack Compose class (color-space Connector): holds the source and
 * destination spaces of a conversion and its render intent. Compose draws nothing in this app.
 */
package unnamed;

public class ColorConnector {
    public final qy source;
    public final qy destination;
    public final int intent;

    public ColorConnector(qy source, qy destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
    }
}
