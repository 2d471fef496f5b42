/*
 * GEN stand-in for InsetsBuilder35
 */
package unnamed;

public class InsetsBuilder35 extends WindowInsetsHandler {

    public InsetsBuilder35(WindowInsetsCompat p0) {
    }

    protected InsetsBuilder35() {
    }
}
