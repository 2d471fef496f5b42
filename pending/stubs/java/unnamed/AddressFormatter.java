/*
 * Stand-in for a renamed Jetpack Compose class (AddressFormatter): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class AddressFormatter {
    public static Object formatAddress(ir.syromex.app.AdMakerActivity p0, AdMakerCeremonyDraftState p1, boolean p2) { return null; }
}
