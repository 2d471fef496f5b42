/*
 * Runnable that issues one still JPEG capture for an AnnouncementCamera. It checks that no capture
 * is pending and that the device, image reader and characteristics exist. It then claims
 * outputFile for the output file and builds a still-capture request aimed at the reader's
 * surface. It sets quality and orientation, submits the request with a CaptureResultCallback, and
 * posts a CaptureTimeout ten seconds later. Any exception releases outputFile if this task claimed
 * it, deletes this task's file and reports an error for this requestId.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Handler;

import java.io.File;

public final class CaptureTask implements Runnable {
   public final AnnouncementCamera owner;
   public final File outputFile;
   public final int requestId;
   public final int rotation;

   public CaptureTask(int requestId, int rotation, AnnouncementCamera owner, File outputFile) {
      this.owner = owner;
      this.outputFile = outputFile;
      this.requestId = requestId;
      this.rotation = rotation;
   }

   @Override
   public final void run() {
      AnnouncementCamera owner = this.owner;
      File outputFile = this.outputFile;
      int requestId = this.requestId;
      Handler handler = owner.handler;
      boolean claimed = false;
      try {
         // A non-null outputFile stops a second capture, and the thrown exception goes to the
         // catch below.
         if(owner.outputFile != null) {
            throw new IllegalStateException("Check failed.");
         }

         CameraDevice cameraDevice = owner.cameraDevice;
         if(cameraDevice == null) {
            throw new IllegalStateException("Required value was null.");
         }

         ImageReader imageReader = owner.imageReader;
         if(imageReader == null) {
            throw new IllegalStateException("Required value was null.");
         }

         CameraCharacteristics characteristics = owner.characteristics;
         if(characteristics == null) {
            throw new IllegalStateException("Required value was null.");
         }

         // Set before any camera call, so a failure from here on is undone by the catch.
         owner.outputFile = outputFile;
         claimed = true;
         CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
         builder.addTarget(imageReader.getSurface());
         AnnouncementCamera.applyDefaults(builder, characteristics);
         builder.set(CaptureRequest.JPEG_QUALITY, (byte)92);
         Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
         // A missing sensor orientation counts as 0 degrees, and a missing lens facing counts as
         // not front-facing.
         int sensor = sensorOrientation != null ? sensorOrientation.intValue() : 0;
         Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
         boolean frontFacing = lensFacing != null && lensFacing.intValue() == CameraCharacteristics.LENS_FACING_FRONT;
         // snap the device rotation to the nearest multiple of 90 degrees
         int snapped;
         // A negative rotation becomes 0. Otherwise 100 becomes (145 / 90) * 90 = 90, and 350
         // becomes 360 % 360 = 0.
         if(this.rotation < 0) {
            snapped = 0;
         } else {
            snapped = (this.rotation + 45) / 90 * 90 % 360;
         }

         // Front lenses subtract the snapped rotation and others add it, and the +360 keeps the
         // sum non-negative before the modulo. Example: sensor 270, front lens, snapped 90 gives
         // (270 - 90 + 360) % 360 = 180.
         builder.set(CaptureRequest.JPEG_ORIENTATION, (sensor + (frontFacing ? -snapped : snapped) + 360) % 360);
         CameraCaptureSession session = owner.captureSession;
         if(session == null) {
            throw new IllegalStateException("Required value was null.");
         }

         session.capture(builder.build(), new CaptureResultCallback(owner, requestId), handler);
         // Posted on the same handler that receives the capture callbacks, carrying this requestId
         // and file.
         handler.postDelayed(new CaptureTimeout(requestId, 0, owner, outputFile), 10000L);
      } catch (Exception e) {
         if(claimed) {
            owner.outputFile = null;
         }
         outputFile.delete();
         owner.reportError("\u06af\u0631\u0641\u062a\u0646 \u0639\u06a9\u0633 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
               requestId);
      }
   }
}
