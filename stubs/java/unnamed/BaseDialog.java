/*
 * Stand-in for AppCompatDialog, the common type of the alert dialogs (ActivityContext) and
 * the bottom sheets (BottomSheetDialog) as the callers name it; they show and dismiss it.
 */
package unnamed;

public interface BaseDialog extends BaseDialog2 {
    void show();

    boolean isShowing();
}
