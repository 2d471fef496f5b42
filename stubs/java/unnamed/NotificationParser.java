/*
 * Plain stand-in: replaces androidx.core ScrollFeedbackProviderCompat impl interface (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface NotificationParser {

    void onScrollLimit(int p0, int p1, int p2, boolean p3);

    void onScrollProgress(int p0, int p1, int p2, int p3);
}
