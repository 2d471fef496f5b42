/*
 * Stand-in for a renamed Jetpack Compose class whose static int a the content-scale code reads to
 * trigger its class initialization; it holds no state of its own.
 */
package unnamed;

public final class m32 {
    public static final int a = 0;

    private m32() {
    }
}
