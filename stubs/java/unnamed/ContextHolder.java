/*
 * Plain stand-in: replaces appcompat auto-night-mode receiver context holder (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ContextHolder {
    public android.content.Context context;
}
