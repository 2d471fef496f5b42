/*
 * Feeds location fixes into the grave profile activity. Each new latitude and longitude is applied
 * with the source tag "gps" unless the activity is finishing or uploading.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import ir.syromex.app.GraveProfileActivity;

public final class GpsLocationListener implements LocationListener {
   public final GraveProfileActivity activity;

   public GpsLocationListener(GraveProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLocationChanged(Location location) {
      // Null check: a null location throws before the activity is consulted.
      location.getClass();
      if (!this.activity.isFinishing()) {
         GraveProfileActivity activity = this.activity;
         // Fixes arriving while uploading is set are dropped, not queued.
         if (!activity.uploading) {
            activity.applyCoordinates(location.getLatitude(), location.getLongitude(), "gps");
         }
      }

   }

   @Override
   public void onProviderDisabled(String provider) {
      provider.getClass();
   }

   @Override
   public void onProviderEnabled(String provider) {
      provider.getClass();
   }

   @Override
   public void onStatusChanged(String provider, int status, Bundle extras) {
   }
}
