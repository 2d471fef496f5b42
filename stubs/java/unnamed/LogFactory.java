/*
 * Replaces the renamed androidx.work Logger access under its other renamed names: get is the
 * shared logger; every tag helper builds a WorkManager log tag (see WorkLogger.tagWithPrefix).
 */
package unnamed;

public final class LogFactory {
    private LogFactory() {
    }

    public static WorkLogger get() {
        return WorkLogger.get();
    }

    public static WorkLogger getLogger() {
        return WorkLogger.get();
    }

    public static String tagWithPrefix(String tag) {
        return WorkLogger.tagWithPrefix(tag);
    }

    public static String tagFor(String tag) {
        return WorkLogger.tagWithPrefix(tag);
    }

    public static String getLogger(String tag) {
        return WorkLogger.tagWithPrefix(tag);
    }

    public static String tagged(String tag) {
        return WorkLogger.tagWithPrefix(tag);
    }

    public static String makeTag(String tag) {
        return WorkLogger.tagWithPrefix(tag);
    }

    public static String tag(String tag) {
        return WorkLogger.tagWithPrefix(tag);
    }

    public static String createTag(String tag) {
        return WorkLogger.tagWithPrefix(tag);
    }

    public static String createLogger(String tag) {
        return WorkLogger.tagWithPrefix(tag);
    }
}
