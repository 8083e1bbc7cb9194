/*
 * Implements SupportSQLiteOpenHelper and Iu4e28L_2, but its initializer always throws
 * NullPointerException, and so do all members except delegate, which returns null.
 */
package androidx.room

import sqlite.Database
import sqlite.SupportSQLiteOpenHelper

class ILil_2 : SupportSQLiteOpenHelper, Iu4e28L_2 {

    override val writableDatabase: Database
        get() = throw NullPointerException()

    override val delegate: SupportSQLiteOpenHelper?
        get() = null

    override fun close() {
        throw NullPointerException()
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    init {
        throw NullPointerException()
    }
}
