/*
 * GEN stand-in for PickerType
 */
package unnamed;

public class PickerType {
    public static Object IMAGE;
}
