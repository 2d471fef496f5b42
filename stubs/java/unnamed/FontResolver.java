/*
 * Stand-in for a renamed Jetpack Compose class (FontFamily.Resolver): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface FontResolver {
}
