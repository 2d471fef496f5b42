/*
 * Holds one shared PersianInputUtils instance, created with 20 when the class loads.
 */
package unnamed;

public final class PoolHolder {
    public static final PersianInputUtils pool = new PersianInputUtils(20);
}
