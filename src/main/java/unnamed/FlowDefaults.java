package unnamed;

/**
 * Holds a default concurrency value for flows, set to 0 at class load, when a long system property
 * is also read with default 16 and bounds 1 to 2147483647.
 */
public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = 0;
        TypefaceCompatBase.getLongSystemProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
