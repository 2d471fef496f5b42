/*
 * Replaces the renamed androidx.sqlite framework reflection cache: the SQL conflict-clause words
 * by conflict algorithm, and SQLiteDatabase.getThreadSession looked up once.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static final String[] conflictValues = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
    public static final kotlin.Lazy<Method> enableWalMethod = kotlin.LazyKt.lazy(() -> {
        try {
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    });

    private ReflectionCache() {
    }
}
