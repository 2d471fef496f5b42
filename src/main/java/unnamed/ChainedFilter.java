/*
 * Abstract TreeNode filter with a children list; subclasses define acceptance and copying.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChainedFilter {
    public ArrayList children;

    public abstract boolean acceptsAll(TreeNode node);

    public abstract boolean acceptsNode(TreeNode node);

    public abstract ChainedFilter copy();
}
