/*
 * Stand-in for Compose's GroupSourceInformation (renamed): the slot table's source notes of a
 * group. Compose's runtime composes nothing in this app, so none is ever recorded.
 */
package unnamed;

public class GroupSourceInformation {
}
