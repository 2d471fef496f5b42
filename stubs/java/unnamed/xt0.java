/*
 * Stand-in for Compose's global snapshot under its obfuscated name.
 */
package unnamed;

public class xt0 extends q92 {
    public xt0(long id, u92 invalid) {
        super(id, invalid);
    }
}
