/*
 * Plain stand-in: replaces WindowInsetsCompat builder impl API 29 (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InsetsBuilder29 extends WindowInsetsHandler {

    public InsetsBuilder29(WindowInsetsCompat p0) {
    }

    protected InsetsBuilder29() {
    }
}
