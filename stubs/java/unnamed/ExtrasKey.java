/*
 * Stand-in for CreationExtras.Key: an identity key of one creation extra.
 */
package unnamed;

public class ExtrasKey {
}
