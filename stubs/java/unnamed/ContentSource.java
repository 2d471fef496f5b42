/*
 * GEN stand-in for ContentSource
 */
package unnamed;

public class ContentSource {

    public Object load() {
        return null;
    }
}
