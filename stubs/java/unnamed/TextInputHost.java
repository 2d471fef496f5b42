/*
 * Stand-in for Compose's platform text input host (PlatformTextInput) handed to the text input
 * service; Compose's runtime composes nothing here, so nothing is asked of it.
 */
package unnamed;

public interface TextInputHost {
}
