/*
 * GEN stand-in for InsetsBuilder36
 */
package unnamed;

public class InsetsBuilder36 extends WindowInsetsHandler {

    public InsetsBuilder36(WindowInsetsCompat p0) {
    }

    protected InsetsBuilder36() {
    }
}
