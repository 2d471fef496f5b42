/*
 * Opens a camera for the host view. It releases earlier resources, picks a camera by lens facing,
 * chooses a still size and a preview size, wires the host's SurfaceTexture and an ImageReader, and
 * calls openCamera with a CameraStateCallback. requestId is compared with host.pendingCount, so a
 * run superseded by a newer request returns early. The same id goes to the frame listener, the
 * callback and the error message, so their later results can be matched to this request. The
 * host's characteristics, surface and imageReader fields are written here for later use.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class CameraOpener implements Runnable {
    public final AnnouncementCamera host;
    public final int requestId;
    public final boolean useFront;
    public final SurfaceTexture texture;

    public CameraOpener(AnnouncementCamera host,
                        int requestId,
                        boolean useFront,
                        SurfaceTexture texture) {
        this.host = host;
        this.requestId = requestId;
        this.useFront = useFront;
        this.texture = texture;
    }

    @Override
    public void run() {
        int target = useFront ? CameraCharacteristics.LENS_FACING_FRONT
                : CameraCharacteristics.LENS_FACING_BACK;

        SurfaceTexture surface = texture;
        AnnouncementCamera cameraView = host;
        // release is called before the staleness check, so it runs even for a superseded request.
        cameraView.release();

        Handler handler = cameraView.backgroundHandler;
        CameraManager manager = cameraView.cameraManager;

        // A newer request has changed pendingCount, so this run is stale and stops without opening
        // anything.
        if (cameraView.pendingCount.get() != requestId) {
            return;
        }

        try {
            ArrayList<StatRow> cameras = new ArrayList<>();
            // Each camera id is paired with its characteristics in a StatRow, with the id as first
            // and the characteristics as second.
            for (String cameraId : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                cameras.add(new StatRow(cameraId, characteristics));
            }

            StatRow selected = null;
            for (StatRow item : cameras) {
                CameraCharacteristics characteristics = (CameraCharacteristics) item.second;
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // The first camera whose facing matches wins; a camera that reports no facing
                // never matches.
                if (facing != null && facing == target) {
                    selected = item;
                    break;
                }
            }
            if (selected == null) {
                // If no camera has the wanted facing, the first listed camera is used instead.
                selected = (StatRow) CollectionUtils.firstOrNull(cameras);
            }
            if (selected == null) {
                // An empty camera list ends here, and the catch block reports it.
                throw new IllegalStateException("No camera");
            }
            Object cameraIdValue = selected.first;
            CameraCharacteristics characteristics = (CameraCharacteristics) selected.second;
            cameraView.characteristics = characteristics;

            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) {
                throw new IllegalStateException("Required value was null.");
            }

            // Still sizes are read for format 256. The getClass call throws a NullPointerException
            // at once if the map returned null, and the catch block handles it.
            Size[] sizesArray = map.getOutputSizes(256);
            sizesArray.getClass();
            Iterable<Size> allSizes = ArrayUtils2.asIterable(sizesArray);

            List<Size> preferredCandidates = new ArrayList<>();
            for (Object item : allSizes) {
                Size s = (Size) item;
                long pixels = (long) s.getWidth() * s.getHeight();
                int maxDim = Math.max(s.getWidth(), s.getHeight());
                // Only sizes of at most 8,000,000 pixels and at most 4096 on the longer side are
                // kept. 3264x2448 (7,990,272 pixels) passes; 4000x3000 (12,000,000) does not.
                if (pixels <= 8000000L && maxDim <= 4096) {
                    preferredCandidates.add(s);
                }
            }

            List<Size> candidateList = preferredCandidates;
            Size best = null;
            Iterator<Size> iter1 = candidateList.iterator();
            if (iter1.hasNext()) {
                best = iter1.next();
                while (iter1.hasNext()) {
                    Size next = iter1.next();
                    long bestArea = (long) best.getWidth() * best.getHeight();
                    long nextArea = (long) next.getWidth() * next.getHeight();
                    // Areas are computed as long so large dimensions cannot overflow int. Only a
                    // strictly larger area replaces the best, so on a tie the earlier size stays.
                    if (bestArea < nextArea) {
                        best = next;
                    }
                }
            }

            // without a size inside the limits, fall back to the smallest one
            Size predictionSize = best;
            if (predictionSize == null) {
                Iterator<Size> iter2 = allSizes.iterator();
                if (!iter2.hasNext()) {
                    // A camera with no output sizes at all raises NoSuchElementException, which
                    // the catch block handles.
                    throw new NoSuchElementException();
                }
                Size smallest = iter2.next();
                while (iter2.hasNext()) {
                    Size next = iter2.next();
                    long smallestArea = (long) smallest.getWidth() * smallest.getHeight();
                    long nextArea = (long) next.getWidth() * next.getHeight();
                    if (smallestArea > nextArea) {
                        smallest = next;
                    }
                }
                predictionSize = smallest;
            }
            // The aspect ratio of the still size steers the preview choice; for example, 3264x2448
            // gives about 1.333.
            double ratio = (double) predictionSize.getWidth() / (double) predictionSize.getHeight();

            Size[] allArray = map.getOutputSizes(SurfaceTexture.class);
            allArray.getClass();
            Iterable<Size> allCandidates = ArrayUtils2.asIterable(allArray);
            List<Size> maxCapped = new ArrayList<>();
            for (Object item : allCandidates) {
                Size s = (Size) item;
                // Preview sizes are capped at 1920 wide and 1080 high. If none qualify, every
                // SurfaceTexture size is considered instead.
                if (s.getWidth() <= 1920 && s.getHeight() <= 1080) {
                    maxCapped.add(s);
                }
            }
            Iterable<Size> previewCandidates = maxCapped;
            if (maxCapped.isEmpty()) {
                previewCandidates = allCandidates;
            }

            FallbackComparator comp =
                    new FallbackComparator(ratio);
            // Candidates are sorted with a comparator built from the still ratio, and the first
            // element after sorting becomes the preview size.
            List<Size> sorted = CollectionUtils.sortedWith(previewCandidates,
                    new MultiComparator(1, comp));

            Size best2 = (Size) CollectionUtils.first(sorted);

            int width = best2.getWidth();
            int height = best2.getHeight();

            // The texture's buffer is sized to the preview size before a Surface is made from it.
            surface.setDefaultBufferSize(width, height);

            Surface surfaceObj = new Surface(surface);
            cameraView.surface = surfaceObj;

            int w = predictionSize.getWidth();
            int h = predictionSize.getHeight();

            // The reader captures at the still size, not the preview size, in format 256, and
            // holds at most 2 images at once.
            ImageReader reader = ImageReader.newInstance(w, h, 256, 2);
            reader.getClass();
            cameraView.imageReader = reader;

            FrameListener frameListener =
                    new FrameListener(cameraView, requestId);
            // Frames are delivered on the host's background handler, the same handler that is
            // passed to openCamera.
            reader.setOnImageAvailableListener(frameListener, handler);

            String cameraId = (String) cameraIdValue;
            // The callback receives the reader, the preview size, the characteristics and the full
            // camera list for use once the camera opens.
            CameraStateCallback callback =
                    new CameraStateCallback(cameraView,
                            requestId,
                            reader,
                            best2,
                            characteristics,
                            cameras);
            manager.openCamera(cameraId, callback, handler);
        } catch (Exception e) {
            // On any failure, release runs again and the message is shown tagged with this
            // requestId.
            cameraView.release();
            String msg = "\u062f\u0648\u0631\u0628\u06cc\u0646 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
            cameraView.showMessage(msg, requestId);
        }
    }
}
