/*
 * Stand-in for Compose's SnapshotIdSet under its obfuscated name; h is the empty set.
 */
package unnamed;

public final class u92 {
    public static final u92 h = new u92();
}
