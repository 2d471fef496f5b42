/*
 * GEN stand-in for DefaultMediaType
 */
package unnamed;

public class DefaultMediaType {
    public static MediaType IMAGE_AND_VIDEO;
}
