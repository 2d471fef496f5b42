/*
 * Plain stand-in: replaces datatransport encoder config from backend (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.HashMap;

public class EncoderConfig {
    public ObjectPool fallbackEncoder;
    public boolean ignoreNullValues;
    public HashMap objectEncoders;
    public HashMap valueEncoders;
}
