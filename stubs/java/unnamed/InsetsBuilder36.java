/*
 * Plain stand-in: replaces WindowInsetsCompat builder impl API 36 (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InsetsBuilder36 extends WindowInsetsHandler {

    public InsetsBuilder36(WindowInsetsCompat p0) {
    }

    protected InsetsBuilder36() {
    }
}
