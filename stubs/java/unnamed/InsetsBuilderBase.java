/*
 * Plain stand-in: replaces WindowInsetsCompat builder base impl (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InsetsBuilderBase extends WindowInsetsHandler {

    public InsetsBuilderBase(WindowInsetsCompat p0) {
    }

    protected InsetsBuilderBase() {
    }
}
