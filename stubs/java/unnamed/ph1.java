/*
 * Replaces the renamed androidx.work NetworkType (stored by its ordinal).
 */
package unnamed;

public enum ph1 {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
