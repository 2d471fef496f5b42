/*
 * The profile sections a profile link can open; ProfileRoutes maps each link slug to one.
 */
package unnamed;

public enum Section {
    DASHBOARD,
    ACCOUNT,
    PASSWORD,
    TICKETS,
    WALLET,
    ORDERS,
    NOTIFICATIONS,
    SETTINGS,
    CART,
    COMMENTS,
    RECEIVED_BANNERS,
    FAVORITES,
    ADS,
    BANNERS
}
