/*
 * Plain stand-in: replaces firebase encoders annotation map helper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.HashMap;

public class EncoderSupport {

    public static HashMap annotationMap(Class p0, FieldTagValue p1) {
        return null;
    }

    public static Object toProperties(HashMap p0) {
        return null;
    }
}
