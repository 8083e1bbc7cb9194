/*
 * Holds one process-wide instance of the notice database, built lazily on first request; callers
 * reach notices through appNoticeDao().
 */
package com.weldeza.deleted.text.messages.backup.dao

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import messages.notice.NoticeDao

abstract class AppNoticeDatabase : RoomDatabase() {
    abstract fun appNoticeDao(): NoticeDao

    companion object {
        @Volatile
        private var instance: AppNoticeDatabase? = null

        fun getInstance(context: Context): AppNoticeDatabase {
            // The second null check inside synchronized stops two threads that both saw null from
            // building two databases.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AppNoticeDatabase {
            // applicationContext keeps the singleton from holding an Activity.
            return Room.databaseBuilder(
                context.applicationContext,
                AppNoticeDatabase::class.java,
                "notice_db"
            ).build()
        }
    }
}
