/*
 * Replaces the renamed Room-generated WorkManager DAO query lambda. Kind 14 is
 * WorkSpecDao.getUnfinishedWorkWithName: the ids of work under a unique name that is not
 * finished (succeeded, failed or cancelled).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PrefixQuery implements Callback {
    public final String name;
    public final int kind;

    public PrefixQuery(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        RowCursor s = ((WorkDatabase2) connection).prepare(
                "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        try {
            s.bindString(name, 1);
            List<String> ids = new ArrayList<>();
            while (s.step()) {
                ids.add(s.getString(0));
            }
            return ids;
        } finally {
            StatementUtils.closeQuietly(s);
        }
    }
}
