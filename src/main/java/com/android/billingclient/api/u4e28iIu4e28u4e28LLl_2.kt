package com.android.billingclient.api

import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Shared static helpers that the app's files call under this name: view lookup, coroutine launch,
 * analytics events and the Room cursor helpers of the notice store.
 */
object u4e28iIu4e28u4e28LLl_2 {
    /** The child of [root] with [id], or null when the layout lacks it. */
    @JvmStatic
    fun l丨liiI1(id: Int, root: View?): View? = root?.let { ViewBindings.findChildViewById<View>(it, id) }

    /**
     * An analytics event. The app has no analytics service in this build, so events go to the log.
     */
    @JvmStatic
    fun lIIiIlL丨(name: String) = ill1LI1l(name, null)

    @JvmStatic
    fun ill1LI1l(name: String, params: Bundle?) {
        Log.i("Analytics", if (params == null) name else "$name $params")
    }

    @JvmStatic
    fun i1(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    /** Launches [block] in [scope], on [context] when one is given. */
    @JvmStatic
    fun lL(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    fun Liil1L1l(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query, false, null)

    @JvmStatic
    fun l丨丨i11(cursor: Cursor, column: String): Int = getColumnIndexOrThrow(cursor, column)

    @JvmStatic
    fun L11丨(db: SupportSQLiteDatabase) = dropFtsSyncTriggers(db)
}
