/*
 * Plain stand-in: replaces androidx.core FontRequest (id) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class FontArgument {
    public Object id;
}
