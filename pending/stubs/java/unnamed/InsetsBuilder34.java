/*
 * GEN stand-in for InsetsBuilder34
 */
package unnamed;

public class InsetsBuilder34 extends WindowInsetsHandler {

    public InsetsBuilder34(WindowInsetsCompat p0) {
    }

    protected InsetsBuilder34() {
    }
}
