/*
 * Stand-in for the dialog type (AppCompatDialog / ComponentDialog) as some callers name it:
 * what they do with one is dismiss it. Every dialog class of these stand-ins implements it.
 */
package unnamed;

public interface BaseDialog2 {
    void dismiss();
}
