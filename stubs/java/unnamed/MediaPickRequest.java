/*
 * Stand-in for androidx.activity's PickVisualMediaRequest: the media type to pick.
 */
package unnamed;

public class MediaPickRequest {
    public MediaType mediaType = DefaultMediaType.IMAGE_AND_VIDEO;
    public PickerOption sizeOption = PickerOption.DEFAULT;
}
