/*
 * Stands in for one of Compose's merged text-style lambdas (kind picks which), passed as the
 * fallback of TextForegroundStyle.takeOrElse.
 */
package unnamed;

public final class u22 {
    public final int kind;

    public u22(int kind) {
        this.kind = kind;
    }
}
