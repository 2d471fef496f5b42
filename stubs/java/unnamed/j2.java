/*
 * Plain stand-in: replaces OnBackPressedCallback (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class j2 {
    public Object a;
    public Object c;
}
