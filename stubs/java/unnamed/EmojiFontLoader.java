/*
 * GEN stand-in for EmojiFontLoader
 */
package unnamed;

public class EmojiFontLoader {
    public Object context;
}
