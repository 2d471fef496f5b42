/*
 * Replaces a merged renamed class of Room-generated DAO query lambdas; each kind runs one query
 * with the key on the connection it is given:
 *  5, 6  the offline cache DAO: deleteByKey and find;
 *  7     WorkManager PreferenceDao.getLongValue(key);
 *  12    WorkSpecDao.getWorkSpec(id); 13 getState(id); 19 incrementWorkSpecRunAttemptCount(id);
 *  20    delete(id); 21 getWorkSpecIdAndStatesForName(name);
 *  2     DependencyDao.getDependentWorkIds(id); 22 WorkTagDao.getTagsForWorkSpecId(id).
 * Kind 8 is a different lambda merged in: Kotlin's prependIndent line mapper (key is the indent).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import ir.syromex.app.data.cache.OfflineCacheDao_Impl;

/**
 * Kinds 7, 12, 13, 19, 20, 21, 2 and 22 bind key as parameter 1 of their statement on the
 * WorkDatabase2 connection given to invoke, or SQL NULL when key is null. They step the rows and
 * close the statement in a finally block; kind 19 then returns the connection's total changed
 * rows. Any exception, including the one for an unknown kind, is handed to
 * CoroutineHandlers.sneaky, and invoke throws what that returns.
 */
public final class LookupRequest implements Callback {
    public final Object key;
    public final int kind;

    public LookupRequest(Object key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        try {
            switch (kind) {
                case 5:
                    return OfflineCacheDao_Impl.deleteByKeyOp((String) key, (WorkDatabase2) argument);
                case 6:
                    return OfflineCacheDao_Impl.findOp((String) key, (WorkDatabase2) argument);
                case 8: {
                    String indent = (String) key;
                    String line = (String) argument;
                    if (line.trim().isEmpty()) {
                        return line.length() < indent.length() ? indent : line;
                    }
                    return indent + line;
                }
                case 7: {
                    RowCursor s = prepare(argument, "SELECT long_value FROM Preference where `key`=?");
                    try {
                        return s.step() && !s.isNull(0) ? Long.valueOf(s.getLong(0)) : null;
                    } finally {
                        s.close();
                    }
                }
                case 12: {
                    RowCursor s = prepare(argument, "SELECT * FROM workspec WHERE id=?");
                    try {
                        List<DeleteArgs> specs = DeleteArgs.readAll(s);
                        return specs.isEmpty() ? null : specs.get(0);
                    } finally {
                        s.close();
                    }
                }
                case 13: {
                    RowCursor s = prepare(argument, "SELECT state FROM workspec WHERE id=?");
                    try {
                        return s.step() && !s.isNull(0) ? ItemRecord.fromInt((int) s.getLong(0)) : null;
                    } finally {
                        s.close();
                    }
                }
                case 19: {
                    WorkDatabase2 connection = (WorkDatabase2) argument;
                    RowCursor s = prepare(argument, "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                    try {
                        s.step();
                    } finally {
                        s.close();
                    }
                    return StatementUtils.getTotalChangedRows(connection);
                }
                case 20: {
                    RowCursor s = prepare(argument, "DELETE FROM workspec WHERE id=?");
                    try {
                        s.step();
                        return null;
                    } finally {
                        s.close();
                    }
                }
                case 21: {
                    RowCursor s = prepare(argument,
                            "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        List<IdAndState> result = new ArrayList<>();
                        while (s.step()) {
                            IdAndState row = new IdAndState();
                            row.id = s.getString(0);
                            row.state = ItemRecord.fromInt((int) s.getLong(1));
                            result.add(row);
                        }
                        return result;
                    } finally {
                        s.close();
                    }
                }
                case 2:
                    return readStrings(argument, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                case 22:
                    return readStrings(argument, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                default:
                    throw new IllegalStateException("LookupRequest kind " + kind);
            }
        } catch (Exception e) {
            throw CoroutineHandlers.sneaky(e);
        }
    }

    private RowCursor prepare(Object connection, String sql) {
        RowCursor s = ((WorkDatabase2) connection).prepare(sql);
        if (key == null) {
            s.bindNull(1);
        } else {
            s.bindString((String) key, 1);
        }
        return s;
    }

    private List<String> readStrings(Object connection, String sql) throws Exception {
        RowCursor s = prepare(connection, sql);
        try {
            List<String> result = new ArrayList<>();
            while (s.step()) {
                result.add(s.getString(0));
            }
            return result;
        } finally {
            s.close();
        }
    }
}
