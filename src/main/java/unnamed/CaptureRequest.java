/*
 * A photo capture the camera screen has asked for: the camera generation it belongs to, the
 * display rotation at the time of the tap and the file the JPEG goes to.
 */
package unnamed;

import java.io.File;

public final class CaptureRequest {
    public final int generation;
    public final int rotation;
    public final File outputFile;

    public CaptureRequest(int generation, int rotation, File outputFile) {
        this.generation = generation;
        this.rotation = rotation;
        this.outputFile = outputFile;
    }
}
