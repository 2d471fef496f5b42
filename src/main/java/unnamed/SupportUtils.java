/*
 * Helpers of the ad-maker and sign-in screens: the root's system-bar padding, a loading view and
 * the first present of several JSON keys; and the foreign-key rows and indexes of a table that
 * FormScreens.readTableInfo reads with Room's pragmas.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import org.json.JSONObject;

public final class SupportUtils {
    private SupportUtils() {
    }

    /** Shows root as activity's content, padded by the system-bar insets; consume stops them at root. */
    public static void applyRootInsets(Activity activity, View root, boolean consume) {
        activity.setContentView(root);
        UiHelper.padSystemBars(root, consume);
    }

    /** A centred spinner with the message under it. */
    public static LinearLayout loadingView(Activity activity, String message) {
        return AppUiHelpers.buildLoadingView(activity, message);
    }

    public static String optFirstString(JSONObject object, String[] keys, String fallback) {
        return JsonUtils.firstString(object, keys, fallback);
    }

    /**
     * Every row of a PRAGMA foreign_key_list cursor as (id, seq, from, to), sorted by key id and
     * position; the cursor is left at its end (the schema reader resets it).
     */
    public static java.util.List<ForeignKeySchema.Ref> readForeignKeyRefs(RowCursor cursor) {
        int idIndex = StatementUtils.getColumnIndex(cursor, "id");
        int seqIndex = StatementUtils.getColumnIndex(cursor, "seq");
        int fromIndex = StatementUtils.getColumnIndex(cursor, "from");
        int toIndex = StatementUtils.getColumnIndex(cursor, "to");
        java.util.List<ForeignKeySchema.Ref> refs = new java.util.ArrayList<>();
        while (cursor.step()) {
            refs.add(new ForeignKeySchema.Ref((int) cursor.getLong(idIndex), (int) cursor.getLong(seqIndex),
                    cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        java.util.Collections.sort(refs);
        return refs;
    }

    /**
     * The index named name as PRAGMA index_xinfo describes it (key columns by position, with DESC or
     * ASC), or null when the pragma lacks a needed column.
     */
    public static IndexSchema readIndex(WorkDatabase2 db, String name, boolean unique) {
        RowCursor cursor = db.prepare("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoIndex = StatementUtils.getColumnIndex(cursor, "seqno");
            int cidIndex = StatementUtils.getColumnIndex(cursor, "cid");
            int nameIndex = StatementUtils.getColumnIndex(cursor, "name");
            int descIndex = StatementUtils.getColumnIndex(cursor, "desc");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            java.util.TreeMap<Integer, String> columns = new java.util.TreeMap<>();
            java.util.TreeMap<Integer, String> orders = new java.util.TreeMap<>();
            while (cursor.step()) {
                // A negative cid is the rowid, which is not a column of the index.
                if ((int) cursor.getLong(cidIndex) < 0) {
                    continue;
                }
                int seqno = (int) cursor.getLong(seqnoIndex);
                columns.put(seqno, cursor.getString(nameIndex));
                orders.put(seqno, cursor.getLong(descIndex) > 0 ? "DESC" : "ASC");
            }
            return new IndexSchema(name, unique, new java.util.ArrayList<>(columns.values()), new java.util.ArrayList<>(orders.values()));
        } finally {
            StatementUtils.closeQuietly(cursor);
        }
    }
}
