/*
 * Plain stand-in: replaces callable loaded into Play services Task (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ContentSource {

    public Object load() {
        return null;
    }
}
