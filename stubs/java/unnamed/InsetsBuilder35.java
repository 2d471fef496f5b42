/*
 * Plain stand-in: replaces WindowInsetsCompat builder impl API 35 (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InsetsBuilder35 extends WindowInsetsHandler {

    public InsetsBuilder35(WindowInsetsCompat p0) {
    }

    protected InsetsBuilder35() {
    }
}
