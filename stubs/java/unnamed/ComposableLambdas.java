/*
 * Stand-in for a renamed Jetpack Compose class (ComposableLambdaKt composableLambda cache): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ComposableLambdas {
    /** The remembered composable lambda for key; nothing is composed here, so the block itself. */
    public static Object obtainCachedValue(int key, Object block, Object composer) {
        return block;
    }
}
