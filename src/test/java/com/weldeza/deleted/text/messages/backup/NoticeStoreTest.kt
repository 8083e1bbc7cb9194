/*
 * Checks the notice DAO from AppNoticeDatabase directly, with a plain android.app.Application so
 * the app's own Application class does not run. One test inserts notices for two packages and
 * reads them back through each query. It then deletes one row, then a whole package. All of it
 * runs inside runBlocking on Dispatchers.IO.
 */
package com.weldeza.deleted.text.messages.backup

import org.robolectric.RuntimeEnvironment
import com.weldeza.deleted.text.messages.backup.dao.AppNoticeDatabase
import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NoticeStoreTest {
    /**
     * Built from the Robolectric application when the test instance is created.
     */
    private val dao = AppNoticeDatabase.getInstance(RuntimeEnvironment.getApplication()).appNoticeDao()

    /**
     * The title is the same for every notice, so the reads and the search tell notices apart by
     * their content.
     */
    private fun notice(pkg: String, text: String, time: Long) = NewNoticeDataItem().apply {
        packageName = pkg; noticeTitle = "title"; noticeContent = text; postTime = time
    }

    @Test
    fun storesNoticesOfTwoPackagesAndReadsEachBack() = runBlocking(Dispatchers.IO) {
        // Times 100, 300 and 200 make a's second notice the newest of all three.
        dao.insert(notice("com.a", "hello from a", 100))
        dao.insert(notice("com.a", "second from a", 300))
        dao.insert(notice("com.b", "hello from b", 200))

        assertEquals(listOf("hello from a", "second from a"), dao.getByCategory("com.a").map { it.noticeContent }.sorted())
        assertEquals(listOf("hello from b"), dao.getNoticesByPackage("com.b").map { it.noticeContent })
        assertEquals(2L, dao.countByPackage("com.a"))
        // The latest notice of each package, newest first.
        assertEquals(listOf("second from a", "hello from b"), dao.getAll().map { it.noticeContent })
        // "from b" occurs only in com.b's content; "hello from a" does not contain it.
        assertEquals(listOf("com.b"), dao.searchNotices("from b").map { it.packageName })

        // Deletes com.b's one row by passing the row read back from the store.
        dao.delete(dao.getByCategory("com.b").single())
        assertEquals(0L, dao.countByPackage("com.b"))
        // getCount removes every notice of the package and tells how many went.
        assertEquals(2, dao.deleteByPackage("com.a"))
        // With both packages cleared, getAll returns an empty list.
        assertEquals(emptyList<NewNoticeDataItem>(), dao.getAll())
    }
}
