/*
 * Stands in for Compose's ComposableLambdaImpl as made for a host view's content: it keeps the
 * group key, whether it is tracked and the content block, which the host (UiComposer.compose) runs.
 */
package unnamed;

public class ComposeContent {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposeContent(int key, boolean tracked, ContentLambda block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }
}
