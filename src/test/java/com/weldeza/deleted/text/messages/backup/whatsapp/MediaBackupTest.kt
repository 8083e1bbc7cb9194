/*
 * Tests the messenger screens. MediaWatcherManager's folder watchers copy new pictures into a
 * backup folder and count them in "recoveryImage". The image grid opens a preview, and each notice
 * list is filtered by package. Saving from the preview writes a MediaStore row, and the folder
 * picker either leaves the folder unset or saves it. Tests share state through PreferenceUtils
 * keys, AppNoticeDatabase and the static MediaWatcherManager.observers list. For that reason
 * @Before resets the holders and empties the notice table, and @After stops and clears every
 * watcher. Copies and queries run on other threads, so waitFor alternates between running the main
 * looper and short real sleeps.
 */
package com.weldeza.deleted.text.messages.backup.whatsapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.StartApp
import com.weldeza.deleted.text.messages.backup.dao.AppNoticeDatabase
import com.weldeza.deleted.text.messages.backup.managers.MediaWatcherManager
import com.weldeza.deleted.text.messages.backup.model.NewNoticeDataItem
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** Issue 10: the messenger screens, their tabs, the media watcher and the previews. */
@RunWith(RobolectricTestRunner::class)
class MediaBackupTest {
    /**
     * Getters rather than fields, so each access uses the application current after freshProcess.
     */
    private val app get() = StartApp.app
    private val dao get() = AppNoticeDatabase.getInstance(app).appNoticeDao()
    private fun prefs() = PreferenceUtils.getInstance()

    @Before
    fun fresh() {
        StartApp.freshProcess()
        // Empties the notice table by deleting the rows of each package found in it.
        runBlocking(Dispatchers.IO) { dao.getAll().forEach { dao.deleteByPackage(it.packageName) } }
    }

    @After
    fun stopWatchers() {
        // Stops every watcher and empties the list, so events and the watcher count from one test
        // do not reach the next.
        MediaWatcherManager.observers.forEach { it.stopWatching() }
        MediaWatcherManager.observers.clear()
    }

    /**
     * Advances the main looper by 200 ms of app time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Runs the main looper until [done] holds; the copies and the store work on other threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 250 rounds of 200 ms looper time and a 20 ms real sleep, about 50 s of app time
        // and 5 s of wall time, before failing with `what`.
        repeat(250) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Starts the watchers with the messenger's picture folder in place, as it is once the messenger has run. */
    private fun startWatchers(): File {
        // The folder is created before the watchers start. DeviceFileObserver makes watching a
        // missing folder watch nothing, so creating it afterwards would go unseen.
        val pictures = File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images")
        pictures.mkdirs()
        // Starting the watchers also sets "whatsAppImageBackupPath", which the tests read
        // afterwards.
        MediaWatcherManager.startMediaWatchers(app)
        return pictures
    }

    private fun openMessenger(): WhatsAppMsgActivity {
        // A saved tree URI, so the screen opens without asking for a folder.
        prefs().putString("whatsAppUri", "content://com.android.externalstorage.documents/tree/primary%3AAndroid")
        val activity = Robolectric.buildActivity(WhatsAppMsgActivity::class.java).setup().get()
        idle()
        return activity
    }

    @Test
    fun aPictureMovedIntoAWatchedFolderIsCopiedAndCounted() {
        val watched = startWatchers()
        // Both files are written in cacheDir and then moved in, so each appears in the watched
        // folder complete, in one event.
        val bytes = byteArrayOf(1, 2, 3, 4)
        val received = File(app.cacheDir, "IMG-20261216-WA0001.jpg").apply { writeBytes(bytes) }
        val ignored = File(app.cacheDir, "notes.txt").apply { writeText("not media") }
        // The text file is moved first. The counter reaching 1, with the backup listing only the
        // picture, shows that the non-media file was skipped.
        Files.move(ignored.toPath(), File(watched, ignored.name).toPath())
        Files.move(received.toPath(), File(watched, received.name).toPath())

        waitFor("the copy to be counted") { prefs().getLong("recoveryImage") == 1L }
        val backup = File(prefs().getString("whatsAppImageBackupPath"))
        assertArrayEquals(bytes, File(backup, received.name).readBytes())
        assertEquals(listOf(received.name), backup.list()!!.toList())
    }

    @Test
    fun aCopyThatFailsIsNotCounted() {
        // A CREATE event for a file that does not exist in cacheDir. The copy fails and the
        // counter stays at 0.
        MediaFileObserver(app, app.cacheDir.path).onEvent(android.os.FileObserver.CREATE, "gone.jpg")
        assertEquals(0L, prefs().getLong("recoveryImage"))
    }

    @Test
    fun theImageGridListsTheBackupsNewestFirstAndATapOpensThePreview() {
        MediaWatcherManager.startMediaWatchers(app)
        val backup = File(prefs().getString("whatsAppImageBackupPath")).apply { mkdirs() }
        // Modification times of 1,000,000 and 2,000,000 ms. The grid is expected to list the
        // larger one first.
        val older = picture(File(backup, "older.jpg")).apply { setLastModified(1_000_000L) }
        val newer = picture(File(backup, "newer.jpg")).apply { setLastModified(2_000_000L) }
        val activity = openMessenger()
        // Page 1 of the pager is the image grid; false jumps there without a smooth scroll.
        activity.findViewById<ViewPager2>(R.id.main_view_pager).setCurrentItem(1, false)
        idle()

        val grid = activity.supportFragmentManager.fragments.filterIsInstance<WhatsAppImagesFragment>().single()
        assertEquals(listOf(newer.path, older.path), grid.imageAdapter!!.items)
        // A tap on the first, newest tile is expected to start PhotoPreviewActivity with that file
        // in "EXT_PATH".
        grid.binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PhotoPreviewActivity::class.java.name, opened.component!!.className)
        assertEquals(newer.path, opened.getStringExtra("EXT_PATH"))
    }

    @Test
    fun eachMessengerScreenListsItsOwnPackagesNoticesOnly() {
        // Four notices from three packages. "com.whatsapp.w4b" begins with "com.whatsapp", so a
        // prefix match would add "your order" to the first list and fail its assertion.
        store("com.whatsapp", "hello", 100)
        store("com.whatsapp.w4b", "your order", 200)
        store("com.whatsapp", "see you", 300)
        store("com.other.chat", "elsewhere", 400)

        val messenger = openMessenger()
        val notices = messenger.supportFragmentManager.fragments.filterIsInstance<WhatsAppBackupFragment>().single()
        waitFor("the messenger's notices") { notices.adapter!!.items.isNotEmpty() }
        // Only the two "com.whatsapp" notices, ordered by postTime 300 then 100.
        assertEquals(listOf("see you", "hello"), notices.adapter!!.items.map { it.noticeContent })

        val business = Robolectric.buildActivity(WhatsAppBusinessMsgActivity::class.java).setup().get()
        // The business screen's notices are held in a WhatsAppVideosFragment.
        val businessNotices = business.supportFragmentManager.fragments.filterIsInstance<WhatsAppVideosFragment>().single()
        waitFor("the business notices") { businessNotices.noticeAdapter!!.items.isNotEmpty() }
        assertEquals(listOf("your order"), businessNotices.noticeAdapter!!.items.map { it.noticeContent })
    }

    @Test
    fun savingThePreviewedPictureInsertsAGalleryRow() {
        val photo = picture(File(app.filesDir, "photo.jpg"))
        val preview = Robolectric.buildActivity(PhotoPreviewActivity::class.java,
            Intent(app, PhotoPreviewActivity::class.java).putExtra("EXT_PATH", photo.path)).setup().get()

        // The download button is expected to insert the picture into MediaStore and show the
        // success toast.
        preview.findViewById<View>(R.id.ivDownload).performClick()

        val columns = arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE)
        // Exactly one image row, with a ".jpg" name and the "image/jpeg" type.
        preview.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertTrue(it.getString(0).endsWith(".jpg"))
            assertEquals("image/jpeg", it.getString(1))
        }
        assertEquals(app.getString(R.string.download_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPickerThatReturnsNoFolderLeavesTheFolderUnsetAndAPickedOneIsSaved() {
        // The device's shared storage, which the picker opens on.
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal storage",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build())
        val activity = Robolectric.buildActivity(WhatsAppMsgActivity::class.java).setup().get()
        // With no "whatsAppUri" saved, creating the screen is expected to ask for a folder through
        // ACTION_OPEN_DOCUMENT_TREE.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)

        // RESULT_OK with no data URI leaves the folder unset and starts no watcher.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent())
        assertEquals("", prefs().getString("whatsAppUri"))
        assertTrue(MediaWatcherManager.observers.isEmpty())

        // A picked folder is saved and the watchers start.
        val folder = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia"
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(folder)))
        assertEquals(folder, prefs().getString("whatsAppUri"))
        // A picked folder starts four watchers.
        assertEquals(4, MediaWatcherManager.observers.size)
    }

    private fun picture(file: File) = file.apply {
        // A real 4x4 JPEG at quality 90, so the grid and preview load a decodable image.
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun store(pkg: String, content: String, time: Long) = runBlocking(Dispatchers.IO) {
        // Each row has the title "Ann". Only the package, content and postTime differ between
        // rows.
        dao.insert(NewNoticeDataItem().apply { packageName = pkg; noticeTitle = "Ann"; noticeContent = content; postTime = time })
    }
}
