/*
 * Stands in for Compose's locale-list provider: a.h() is LocaleList.current.
 */
package unnamed;

public final class ur1 {
    public static final ur1 a = new ur1();

    private ur1() {
    }

    public LocaleList h() {
        return new LocaleList();
    }
}
