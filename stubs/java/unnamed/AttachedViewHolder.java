/*
 * Stand-in for a renamed Jetpack Compose class (view holder cleared when view detaches): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class AttachedViewHolder {
    public void setView(Object p0) {}
}
