/*
 * GEN stand-in for NotificationParser
 */
package unnamed;

public interface NotificationParser {

    void onScrollLimit(int p0, int p1, int p2, boolean p3);

    void onScrollProgress(int p0, int p1, int p2, int p3);
}
