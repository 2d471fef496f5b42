/*
 * GEN stand-in for InsetsBuilder31
 */
package unnamed;

public class InsetsBuilder31 extends WindowInsetsHandler {

    public InsetsBuilder31(WindowInsetsCompat p0) {
    }

    protected InsetsBuilder31() {
    }
}
