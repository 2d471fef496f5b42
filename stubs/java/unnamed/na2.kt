/*
 * Replaces Compose's DepthSortedSet under its shipped short name: the layout nodes waiting for
 * measure and layout, kept in the order of the given comparator (n11.c).
 */
package unnamed

import java.util.TreeSet

class na2(comparator: Comparator<Any?>) : TreeSet<Any?>(comparator)
