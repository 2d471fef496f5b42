/*
 * GEN stand-in for InsetsBuilder30
 */
package unnamed;

public class InsetsBuilder30 extends WindowInsetsHandler {

    public InsetsBuilder30(WindowInsetsCompat p0) {
    }

    protected InsetsBuilder30() {
    }
}
