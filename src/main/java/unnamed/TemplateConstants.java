/*
 * Holds a zero constant; its static initializer also compiles a ${...} placeholder pattern.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class TemplateConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
