/*
 * GEN stand-in for EncoderConfig
 */
package unnamed;

import java.util.HashMap;

public class EncoderConfig {
    public Object fallbackEncoder;
    public Object ignoreNullValues;
    public HashMap objectEncoders;
    public HashMap valueEncoders;
}
