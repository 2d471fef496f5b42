/*
 * Plain stand-in: replaces WindowInsetsCompat builder impl API 34 (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InsetsBuilder34 extends WindowInsetsHandler {

    public InsetsBuilder34(WindowInsetsCompat p0) {
    }

    protected InsetsBuilder34() {
    }
}
