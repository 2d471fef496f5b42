/*
 * The screens (ContentType) under the name the auto-scroll task uses for them; each constant is the ContentType of the same name.
 */
package unnamed;

public final class Destination {
    public static final ContentType HOME = ContentType.HOME;
    public static final ContentType WALLET = ContentType.WALLET;

    private Destination() {
    }
}
