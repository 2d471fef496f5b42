/*
 * GEN stand-in for PickerOption
 */
package unnamed;

public class PickerOption {
    public static PickerOption DEFAULT;
}
