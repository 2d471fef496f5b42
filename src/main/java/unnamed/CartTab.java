/*
 * The screens (ContentType) under the name some callers use for them; each constant is the ContentType of the same name.
 */
package unnamed;

/**
 * Each field is copied from ContentType when this class initializes, so it is the very same
 * constant and compares with == against ContentType values; no screens are added here.
 */
public final class CartTab {
    public static final ContentType AD = ContentType.AD;
    public static final ContentType BANNERS = ContentType.BANNERS;
    public static final ContentType CART = ContentType.CART;
    public static final ContentType CONTACT = ContentType.CONTACT;
    public static final ContentType CONTENT = ContentType.CONTENT;
    public static final ContentType CREATE_AD = ContentType.CREATE_AD;
    public static final ContentType HOME = ContentType.HOME;
    public static final ContentType NOTIFICATIONS = ContentType.NOTIFICATIONS;
    public static final ContentType ORDERS = ContentType.ORDERS;
    public static final ContentType PAYMENT_RESULT = ContentType.PAYMENT_RESULT;
    public static final ContentType PLACE = ContentType.PLACE;
    public static final ContentType PLACES = ContentType.PLACES;
    public static final ContentType REMINDERS = ContentType.REMINDERS;
    public static final ContentType SEARCH = ContentType.SEARCH;
    public static final ContentType SERVICE = ContentType.SERVICE;
    public static final ContentType TICKETS = ContentType.TICKETS;

    /**
     * Private constructor: the class holds only static fields and is never instantiated.
     */
    private CartTab() {
    }
}
