/*
 * Declares fourteen constants; ordinal() follows declaration order, from DASHBOARD at 0 to BANNERS
 * at 13.
 */
package unnamed;

public enum AccountMenuSection {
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
