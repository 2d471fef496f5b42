/*
 * The screens (ContentType) under the name the payment flow uses for them; each constant is the ContentType of the same name.
 */
package unnamed;

public final class RouteKind {
    public static final ContentType ORDERS = ContentType.ORDERS;

    private RouteKind() {
    }
}
