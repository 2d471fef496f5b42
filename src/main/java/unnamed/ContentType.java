/*
 * The screens that MainActivity can show. showScreen dispatches on the ordinal, so the order here
 * follows its cases: 0 home, 1 ads list, 2 places list, 3 notifications (detail for an id), 4
 * profile, 5 search, 6 login, 7 services, 8 one service, 9 one ad, 10 one place, 11 banners, 12
 * cart, 13 wallet, 14 orders, 15 payment result, 16 tickets, 17 content pages, 18 create ad,
 * 19 settings, 20 favorites, 21 reminders, 22 place reports, 23 contact, 24 city selection. The names are
 * also written to saved state ("state_screen") and read back with valueOf.
 */
package unnamed;

public enum ContentType {
    HOME,
    ADS,
    PLACES,
    NOTIFICATIONS,
    PROFILE,
    SEARCH,
    AUTH,
    SERVICES,
    SERVICE,
    AD,
    PLACE,
    BANNERS,
    CART,
    WALLET,
    ORDERS,
    PAYMENT_RESULT,
    TICKETS,
    CONTENT,
    CREATE_AD,
    SETTINGS,
    FAVORITES,
    REMINDERS,
    PLACE_REPORTS,
    CONTACT,
    CITY
}
