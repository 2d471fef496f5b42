/*
 * Background part of sending a place report: the chosen images are compressed for upload, then
 * the prepared parts, the chosen images and the report body go back to the screen, which sends
 * them if the report is still the current one.
 */
package unnamed;

import ir.syromex.app.PlaceReportActivity;

import java.util.List;

import org.json.JSONObject;

public final class SubmitReportJob implements Runnable {
    public final List images;
    public final PlaceReportActivity activity;
    public final long generation;
    public final JSONObject body;

    public SubmitReportJob(List images, PlaceReportActivity activity, long generation, JSONObject body) {
        this.images = images;
        this.activity = activity;
        this.generation = generation;
        this.body = body;
    }

    @Override
    public final void run() {
        new ActionRunnable(this.images, this.activity, this.generation, this.body).run();
    }
}
