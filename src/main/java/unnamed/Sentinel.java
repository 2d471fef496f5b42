package unnamed;

import java.io.Serializable;

/**
 * A stateless serializable singleton, reached only through INSTANCE.
 */
public final class Sentinel implements Serializable {
    public static final Sentinel INSTANCE = new Sentinel();
}
