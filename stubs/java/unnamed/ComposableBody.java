/*
 * Stands in for Compose's ComposableLambdaImpl (a composable block with its group key): it keeps
 * the key, tracking flag and block; render runs the block with the composer.
 */
package unnamed;

public class ComposableBody {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableBody(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void render(int changed, UiComposer composer) {
        ((BinaryFunction) block).invoke(composer, changed);
    }
}
