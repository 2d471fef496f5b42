/*
 * Plain stand-in: replaces WindowInsetsCompat builder impl API 30 (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InsetsBuilder30 extends WindowInsetsHandler {

    public InsetsBuilder30(WindowInsetsCompat p0) {
    }

    protected InsetsBuilder30() {
    }
}
