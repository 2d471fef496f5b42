/*
 * GEN stand-in for InsetsBuilder29
 */
package unnamed;

public class InsetsBuilder29 extends WindowInsetsHandler {

    public InsetsBuilder29(WindowInsetsCompat p0) {
    }

    protected InsetsBuilder29() {
    }
}
