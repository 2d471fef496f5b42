/*
 * GEN stand-in for MediaPickRequest
 */
package unnamed;

public class MediaPickRequest {
    public Object mediaType;
    public PickerOption sizeOption;
}
