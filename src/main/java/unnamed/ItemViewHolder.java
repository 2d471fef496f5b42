/*
 * Base of list row holders (ViewHolderBase).
 */
package unnamed;

public abstract class ItemViewHolder {
}
