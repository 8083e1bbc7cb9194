/*
 * Room database implementation for notices. It supplies an open helper that creates, validates and
 * opens a single newNoticeDataItem table at schema version 1, an invalidation tracker over that
 * table, a way to empty it, and a lazily built NoticeDaoImpl. Room calls createOpenHelper when the
 * database is built. The RoomOpenHelper delegate then runs createAllTables on first creation,
 * onValidateSchema to compare the real table with the expected shape, and onOpen to attach the
 * connection and start invalidation tracking. The identity hash written into room_master_table is
 * the same one passed to RoomOpenHelper, which lets Room notice a schema change between builds.
 */
package com.weldeza.deleted.text.messages.backup.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import messages.notice.NoticeDao
import messages.notice.NoticeDaoImpl
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

public class AppNoticeDatabase_Impl : AppNoticeDatabase() {
    /**
     * Volatile so the DAO built under the lock in appNoticeDao is visible to threads that take the
     * unlocked fast path.
     */
    @Volatile
    @JvmField
    public var _appNoticeDao: NoticeDaoImpl? = null

    public override fun createOpenHelper(config: DatabaseConfiguration):
            SupportSQLiteOpenHelper {
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object :
                RoomOpenHelper.Delegate(1) {
            public override fun createAllTables(connection: SupportSQLiteDatabase): Unit {
                // id is AUTOINCREMENT, so SQLite never reuses the id of a deleted row. Every other
                // column is NOT NULL, so an insert with a null in any of them fails.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `newNoticeDataItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `noticeTitle` TEXT NOT NULL, `noticeSubText` TEXT NOT NULL, `noticeContent` TEXT NOT NULL, `noticeLongText` TEXT NOT NULL, `postTime` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row in room_master_table even if this runs
                // again.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df29225c7936590470dac15457379a00')")
            }

            public override fun dropAllTables(connection: SupportSQLiteDatabase): Unit {
                connection.execSQL("DROP TABLE IF EXISTS `newNoticeDataItem`")
                if (mCallbacks != null) {
                    for (_i: Int in mCallbacks!!.indices) {
                        // registered callbacks take no action here
                        mCallbacks!![_i]
                    }
                }
            }

            public override fun onCreate(connection: SupportSQLiteDatabase): Unit {
                if (mCallbacks != null) {
                    for (_i: Int in mCallbacks!!.indices) {
                        // registered callbacks take no action here
                        mCallbacks!![_i]
                    }
                }
            }

            // mDatabase is set and invalidation tracking initialised before the registered
            // callbacks run, so their onOpen receives a connection that is already tracked.
            public override fun onOpen(connection: SupportSQLiteDatabase): Unit {
                mDatabase = connection
                internalInitInvalidationTracker(connection)
                if (mCallbacks != null) {
                    for (_i: Int in mCallbacks!!.indices) {
                        mCallbacks!![_i].onOpen(connection)
                    }
                }
            }

            public override fun onPreMigrate(connection: SupportSQLiteDatabase): Unit {
                // Removes FTS sync triggers before migrations alter the tables.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SupportSQLiteDatabase): Unit {
            }

            public override fun onValidateSchema(connection: SupportSQLiteDatabase):
                    RoomOpenHelper.ValidationResult {
                // Each Column takes name, type, notNull, primary key position, default value and
                // created-from. Only id has position 1, which marks it as the sole primary key
                // column.
                val _columnsNewNoticeDataItem: HashMap<String, TableInfo.Column> = HashMap(7)
                _columnsNewNoticeDataItem.put("id",
                    TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsNewNoticeDataItem.put("packageName",
                    TableInfo.Column("packageName", "TEXT", true, 0, null, 1))
                _columnsNewNoticeDataItem.put("noticeTitle",
                    TableInfo.Column("noticeTitle", "TEXT", true, 0, null, 1))
                _columnsNewNoticeDataItem.put("noticeSubText",
                    TableInfo.Column("noticeSubText", "TEXT", true, 0, null, 1))
                _columnsNewNoticeDataItem.put("noticeContent",
                    TableInfo.Column("noticeContent", "TEXT", true, 0, null, 1))
                _columnsNewNoticeDataItem.put("noticeLongText",
                    TableInfo.Column("noticeLongText", "TEXT", true, 0, null, 1))
                _columnsNewNoticeDataItem.put("postTime",
                    TableInfo.Column("postTime", "INTEGER", true, 0, null, 1))
                val _foreignKeysNewNoticeDataItem: HashSet<TableInfo.ForeignKey> =
                        HashSet(0)
                val _indicesNewNoticeDataItem: HashSet<TableInfo.Index> = HashSet(0)
                val _infoNewNoticeDataItem: TableInfo = TableInfo("newNoticeDataItem",
                    _columnsNewNoticeDataItem, _foreignKeysNewNoticeDataItem,
                    _indicesNewNoticeDataItem)
                // TableInfo.read loads the table as it exists on disk. Equality covers columns,
                // foreign keys and indices, so an extra column or a nullable postTime, for
                // example, makes the two unequal.
                val _existingNewNoticeDataItem: TableInfo =
                        TableInfo.read(connection, "newNoticeDataItem")
                if (!_infoNewNoticeDataItem.equals(_existingNewNoticeDataItem)) {
                    // An invalid result makes Room fail the open, and this message reports the
                    // expected and found table descriptions.
                    return RoomOpenHelper.ValidationResult(false,
                        "newNoticeDataItem(com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem).\n Expected:\n"
                        + _infoNewNoticeDataItem + "\n Found:\n" + _existingNewNoticeDataItem)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "df29225c7936590470dac15457379a00", "cda799f7e7b4a084e5efb690884d66df")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false)
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // Observers of queries on newNoticeDataItem are notified when that table changes; there
        // are no shadow tables or views to map.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "newNoticeDataItem")
    }

    public override fun clearAllTables() {
        // Throws when called on the main thread, because the delete and VACUUM below block.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `newNoticeDataItem`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The full WAL checkpoint writes the deletions into the main database file before
            // VACUUM compacts it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so if the caller still holds an outer
            // transaction the compaction is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        // NoticeDao is registered with an empty list because it needs no type converters.
        _typeConvertersMap.put(NoticeDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        // Returns an empty list because no automatic migrations exist for this schema.
        return Arrays.asList(*arrayOf<Migration>())
    }

    /**
     * Double-checked creation: the unlocked check returns an existing DAO cheaply, and the check
     * inside synchronized(this) stops two threads from each building one.
     */
    public override fun appNoticeDao(): NoticeDao {
        if (_appNoticeDao != null) {
            return _appNoticeDao!!
        }
        synchronized(this) {
            if (_appNoticeDao == null) {
                _appNoticeDao = NoticeDaoImpl(this)
            }
            return _appNoticeDao!!
        }
    }
}
