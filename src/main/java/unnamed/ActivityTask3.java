/*
 * Runs one of three deferred actions chosen by type on a target whose class depends on that type.
 * Types 0 and 1 act on a MainActivity: type 0 refreshes it, and type 1 shows the city picker. Any
 * other type builds a connection-timeout report for a ConnectionManager. The same flag changes
 * meaning with the type, and every branch that completes returns the shared kotlin.Unit.INSTANCE value.
 */
package unnamed;

import android.database.SQLException;

import ir.syromex.app.MainActivity;

import java.util.List;

/**
 * Holds its arguments until run() is called, so the chosen action can be passed around as an
 * ActionSupplier.
 */
public final class ActivityTask3 implements ActionSupplier {
    public final int type;
    public final Object target;
    public final boolean flag;

    public ActivityTask3(Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object run() {
        int i = this.type;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean z = this.flag;
        Object target = this.target;
        switch (i) {
            case 0:
                NavigationHelper.refreshActivity((MainActivity) target, z);
                return unit;
            // Resets returnedFromBrowser before the picker opens. Saved items are narrowed to
            // those whose ids are in pendingItems, and the flag is passed on to showCityPicker.
            case 1:
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.returnedFromBrowser = false;
                List itemsByIds = CityLists.filterByIds(mainActivity, CityLists.loadSavedItems(mainActivity), mainActivity.cityDraftIds);
                NavigationHelper.showCityPicker(mainActivity, itemsByIds, z, false);
                return unit;
            default:
                // For this type the target must be a ConnectionManager, and the flag picks the
                // pool named in the message: true gives "reader", false gives "writer".
                ConnectionManager w = (ConnectionManager) target;
                String type2 = z ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a ".concat(type2).concat(" connection."));
                // Both pools' debug info goes into the message, writer pool first, whichever pool
                // timed out.
                sb.append("\n\nWriter pool:\n");
                w.writerPool.appendDebugInfo(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                w.readerPool.appendDebugInfo(sb);
                String message = sb.toString();
                try {
                    CompositionProviders.reportTimeout(message, 5);
                    throw null;
                } catch (SQLException e) {
                    int i2 = w.errorMode;
                    if (i2 != 1) {
                        if (i2 == 2) {
                            e.printStackTrace();
                        }
                        return unit;
                    }
                    throw e;
                }
        }
    }
}
