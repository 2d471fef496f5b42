/*
 * Colours used by the registration and password-reset forms.
 */
package unnamed;

public final class RegistrationResources {
    public static final int captionTextRes = Colors.danger;

    private RegistrationResources() {
    }
}
