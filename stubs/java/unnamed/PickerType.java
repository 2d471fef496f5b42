/*
 * Stand-in for PickVisualMedia.ImageOnly: a picker request for images only.
 */
package unnamed;

public class PickerType extends MediaType {
    public static final PickerType IMAGE = new PickerType();

    private PickerType() {
        super("image/*");
    }
}
