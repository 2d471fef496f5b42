/*
 * Replaces a merged renamed class of Room-generated insertion adapters of WorkManager's DAOs; the
 * kind is the entity: 0 Dependency (work spec id, prerequisite id), 1 Preference (key, long value),
 * 2 SystemIdInfo, 3 WorkName, 4 WorkSpec, 5 WorkTag (tag, work spec id). insert writes one entity
 * on the given connection.
 */
package unnamed;

import java.util.Map;

/**
 * Each instance picks one SQL insert by kind; insert prepares it on the given connection, binds
 * the entity's values in column order, steps once and closes the statement, and does nothing for a
 * null entity.
 */
public final class LruCache2 {
    public final int kind;

    public LruCache2(int kind) {
        this.kind = kind;
    }

    public String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            case 4:
                return DeleteArgs.INSERT_SQL;
            default:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
    }

    private Object[] values(Object entity) {
        switch (kind) {
            case 1: {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) entity;
                return new Object[] {e.getKey(), e.getValue()};
            }
            case 2: {
                ge2 info = (ge2) entity;
                return new Object[] {info.workSpecId, info.generation, info.systemId};
            }
            case 3: {
                SaveArgs name = (SaveArgs) entity;
                return new Object[] {name.name, name.workSpecId};
            }
            case 4:
                return ((DeleteArgs) entity).rowValues();
            default: {
                StringPair pair = (StringPair) entity;
                return new Object[] {pair.first, pair.second};
            }
        }
    }

    public void insert(WorkDatabase2 connection, Object entity) {
        if (entity == null) {
            return;
        }
        RowCursor s = connection.prepare(createQuery());
        try {
            iw2.bind(s, values(entity));
            s.step();
        } finally {
            StatementUtils.closeQuietly(s);
        }
    }
}
