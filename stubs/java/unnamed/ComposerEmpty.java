/*
 * Stand-in for a renamed Jetpack Compose class (Composer.Empty sentinel): the marker that
 * rememberedValue hands back for a slot not yet written (UiFactory's kind 18, which prints "Empty").
 */
package unnamed;

public class ComposerEmpty {
    public static final UiFactory EMPTY = new UiFactory(18);
}
