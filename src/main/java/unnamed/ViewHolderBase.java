/*
 * Final ItemViewHolder subclass that adds no members of its own.
 */
package unnamed;

public final class ViewHolderBase extends ItemViewHolder {
}
