/*
 * Stand-in for a renamed Jetpack Compose class (ContentScale): how an image is scaled into its
 * bounds. Compose's runtime composes nothing in this app, so it only names the choice.
 */
package unnamed;

public class UiContentScale {
}
