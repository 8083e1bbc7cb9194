/*
 * Exposes an optional wrapped SupportSQLiteOpenHelper; null means there is none.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteOpenHelper

interface Iu4e28L_2 {
    val delegate: SupportSQLiteOpenHelper?
}
