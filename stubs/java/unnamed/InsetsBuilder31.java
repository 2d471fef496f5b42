/*
 * Plain stand-in: replaces WindowInsetsCompat builder impl API 31 (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InsetsBuilder31 extends WindowInsetsHandler {

    public InsetsBuilder31(WindowInsetsCompat p0) {
    }

    protected InsetsBuilder31() {
    }
}
