package com.android.billingclient.api

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Shared static helpers that the app's files call under this name: the Room cursor helpers of the
 * notice store.
 */
object u4e28iIu4e28u4e28LLl_2 {
    @JvmStatic
    fun Liil1L1l(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query, false, null)

    @JvmStatic
    fun l丨丨i11(cursor: Cursor, column: String): Int = getColumnIndexOrThrow(cursor, column)

    @JvmStatic
    fun L11丨(db: SupportSQLiteDatabase) = dropFtsSyncTriggers(db)
}
