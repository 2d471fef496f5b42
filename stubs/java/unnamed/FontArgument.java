/*
 * GEN stand-in for FontArgument
 */
package unnamed;

public class FontArgument {
    public Object id;
}
