/*
 * One row of the customer dashboard: icon, title, subtitle and the route it opens.
 */
package unnamed;

public final class DashboardItem {
    public final int icon;
    public final String title;
    public final String subtitle;
    public final String route;

    public DashboardItem(int icon, String title, String subtitle, String route) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.route = route;
    }
}
