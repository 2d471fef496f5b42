/*
 * Holds an AccountUser together with a string key in two final fields.
 */
package unnamed;

public final class KeyedTarget {
    public final AccountUser owner;
    public final String key;

    public KeyedTarget(AccountUser target, String major) {
        owner = target;
        key = major;
    }
}
