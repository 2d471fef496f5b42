/*
 * GEN stand-in for EncoderConfig
 */
package unnamed;

import java.util.HashMap;

public class EncoderConfig {
    public ObjectPool fallbackEncoder;
    public boolean ignoreNullValues;
    public HashMap objectEncoders;
    public HashMap valueEncoders;
}
