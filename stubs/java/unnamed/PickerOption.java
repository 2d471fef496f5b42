/*
 * Stand-in for PickVisualMedia's default tab/size option of a picker request.
 */
package unnamed;

public class PickerOption {
    public static final PickerOption DEFAULT = new PickerOption();
}
