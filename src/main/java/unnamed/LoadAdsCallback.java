package unnamed;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Receives today's ceremonies (list and optional error) for the ceremonies panel. A reply is used
 * only if it answers the panel's latest request for the same city and nothing was loaded since
 * (same adsStamp); if the day changed while it was on the way, today's list is asked for again.
 * A failure with nothing to show marks the panel as failed; otherwise the list replaces the
 * panel's ceremonies, the load time is stamped and the panel is redrawn.
 */
public final class LoadAdsCallback implements BinaryFunction {
    public final CeremonyMapPanel panel;
    public final int cityId;
    public final int requestSeq;
    public final String dateLabel;
    public final long adsStamp;

    public LoadAdsCallback(CeremonyMapPanel panel, int cityId, int requestSeq, String dateLabel, long adsStamp) {
        this.panel = panel;
        this.cityId = cityId;
        this.requestSeq = requestSeq;
        this.dateLabel = dateLabel;
        this.adsStamp = adsStamp;
    }

    @Override
    public Object invoke(Object items, Object error) {
        CeremonyMapPanel panel = this.panel;
        MainActivity activity = panel.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        if (panel.adsRequestSeq != requestSeq || panel.cityId != cityId || panel.adsStamp != adsStamp) {
            return UnitValue.INSTANCE;
        }
        panel.adsLoading = false;
        panel.adsCall = null;
        panel.refreshButton.setEnabled(true);
        if (dateLabel != null && !dateLabel.equals(panel.todayDateLabel())) {
            panel.loadTodayAds();
            return UnitValue.INSTANCE;
        }
        List list = items instanceof List ? (List) items : new ArrayList();
        if (error instanceof ApiError && list.isEmpty()) {
            panel.adsFailed = true;
            panel.refreshUi();
            return UnitValue.INSTANCE;
        }
        ArrayList ceremonies = new ArrayList();
        for (Object item : list) {
            if (item instanceof JSONObject) {
                ceremonies.add(item);
            }
        }
        panel.adsFailed = false;
        panel.ceremonies = ceremonies;
        panel.adsStamp = System.currentTimeMillis();
        panel.refreshUi();
        return UnitValue.INSTANCE;
    }
}
