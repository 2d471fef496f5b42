/*
 * GEN stand-in for InsetsBuilderBase
 */
package unnamed;

public class InsetsBuilderBase extends WindowInsetsHandler {

    public InsetsBuilderBase(WindowInsetsCompat p0) {
    }

    protected InsetsBuilderBase() {
    }
}
