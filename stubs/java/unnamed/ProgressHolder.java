/*
 * Plain stand-in: replaces Material animated drawable holder (alpha and progress fraction) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ProgressHolder {
    public float progress;
    public android.graphics.drawable.Drawable view;
}
