/*
 * Plain stand-in: replaces Firebase Messaging TopicOperation (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.regex.Pattern;

public class hj2 {
    public Object c;
    public static Pattern d;

    public hj2(String p0, String p1) {
    }

    protected hj2() {
    }
}
