/*
 * Stands in for androidx.room.Room (the artifact is an AAR): databaseBuilder makes a builder for
 * a database class whose generated implementation is the class named <Name>_Impl beside it;
 * build() creates that implementation and sets it up over the named SQLite file.
 */
package androidx.room

import android.content.Context
import unnamed.Database2
import unnamed.DatabaseMigration

object Room {
    @JvmStatic
    fun <T : Database2> databaseBuilder(context: Context, klass: Class<T>, name: String?): RoomDatabaseBuilder<T> {
        // This stub accepts a null name and builds a database from it, while Room rejects a null
        // name with this same message.
        require(name == null || name.isNotBlank()) {
            "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
        }
        return RoomDatabaseBuilder(context, klass, name)
    }

    @JvmStatic
    fun <T : Database2> inMemoryDatabaseBuilder(context: Context, klass: Class<T>): RoomDatabaseBuilder<T> =
        RoomDatabaseBuilder(context, klass, null)
}

class RoomDatabaseBuilder<T : Database2>(
    private val context: Context,
    private val klass: Class<T>,
    private val name: String?,
) {
    private var destructive = false
    private var allowMainThreadQueries = false
    private val migrations = ArrayList<DatabaseMigration>()

    /**
     * dropAllTables is ignored here; in Room it decides whether destructive migration also drops
     * tables that Room does not manage.
     */
    fun fallbackToDestructiveMigration(dropAllTables: Boolean): RoomDatabaseBuilder<T> {
        destructive = true
        return this
    }

    fun addMigrations(vararg migrations: DatabaseMigration): RoomDatabaseBuilder<T> {
        this.migrations.addAll(migrations)
        return this
    }

    fun allowMainThreadQueries(): RoomDatabaseBuilder<T> {
        allowMainThreadQueries = true
        return this
    }

    fun build(): T {
        val packageName = klass.`package`?.name ?: ""
        val simple = klass.name.substring(if (packageName.isEmpty()) 0 else packageName.length + 1).replace('.', '_')
        val implName = (if (packageName.isEmpty()) "" else "$packageName.") + simple + "_Impl"
        @Suppress("UNCHECKED_CAST")
        val database = Class.forName(implName, true, klass.classLoader).getDeclaredConstructor().newInstance() as T
        database.init(context, name, destructive, migrations, allowMainThreadQueries)
        return database
    }
}
