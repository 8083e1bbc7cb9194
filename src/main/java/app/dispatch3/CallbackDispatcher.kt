/*
 * Routes activity-result callbacks and list item clicks to the object held in receiver, choosing
 * the branch by the integer type fixed at construction. Each branch casts receiver, and for
 * activity results also the input, to one concrete class. A dispatcher must therefore be built
 * with a type that matches its receiver, or the cast throws ClassCastException. Result branches
 * store either a picked ringtone's URI and title, or a picked folder URI in PreferenceUtils, which
 * is followed by starting media watchers; type 11 instead launches a coroutine on the fragment's
 * lifecycle scope. Click branches open a preview activity with the clicked item's path.
 */
package app.dispatch3

import adapter.ItemListAdapter
import app.runner.TaskRunner
import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import android.view.Display
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.weldeza.deleted.text.messages.backup.activity.KeywordAlertSettingActivity
import com.weldeza.deleted.text.messages.backup.mainFragment.AppsFragment
import com.weldeza.deleted.text.messages.backup.mainFragment.SelectedAppLoader
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.managers.MediaWatcherManager
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppVideoListFragment
import com.weldeza.deleted.text.messages.backup.whatsapp.PhotoPreviewActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.VideoPreviewActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppBusinessMsgActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppMsgActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppImagesFragment

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlinx.coroutines.Dispatchers

// 这个类用于把很多不同接口的回调结果转发到原始对象的对应方法上。
class CallbackDispatcher(
    /**
     * 原始目标对象。
     */
    val receiver: Any,

    /**
     * 当前回调类型。定义了应该转发到原始对象上的哪个方法。
     */
    val type: Int
) : ActivityResultCallback<Any?>,
    ItemListAdapter.ItemClickListener {
    /**
     * Only type 10, type 12 and the fallback branch read input, and each requires it to be an
     * ActivityResult; type 11 ignores input entirely.
     */
    override fun onActivityResult(input: Any?) {
        // Any type other than 10, 11 or 12 falls into the else branch, so a dispatcher built with
        // type 13 and used as a result callback would try to cast receiver to WhatsAppMsgActivity.
        when (type) {
            10 -> {
                val activity = receiver as KeywordAlertSettingActivity
                val result = input as ActivityResult
                // Cancelled pickers leave the saved preferences unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        // Reads the ringtone picker's chosen URI; when the extra is absent, the
                        // branch stores nothing.
                        val pickedUri = intent.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                        if (pickedUri != null) {
                            // The title is resolved from the picked URI before either preference
                            // is written, and the URI string and the title are then saved under
                            // separate keys.
                            val title = RingtoneManager.getRingtone(activity, pickedUri).getTitle(activity)
                            AppSettings.Companion.getInstance()
                            val uriString = pickedUri.toString()
                            PreferenceUtils.getInstance().putString("curSelectedAudioUri", uriString)
                            AppSettings.Companion.getInstance()
                            PreferenceUtils.getInstance().putString("curSelectedAudioName", title)
                        }
                    }
                }
            }
            11 -> {
                val fragment = receiver as AppsFragment
                // Runs SelectedAppLoader on the main dispatcher inside the fragment's lifecycle
                // scope, so the coroutine is cancelled when that lifecycle is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.Main, block = SelectedAppLoader(fragment, null))
            }
            12 -> {
                val activity = receiver as WhatsAppBusinessMsgActivity
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    // A result without a folder stores nothing, so the picker is offered again.
                    val uriString = intent?.data?.toString() ?: return
                    PreferenceUtils.getInstance().putString("whatsAppUri", uriString)
                    // The folder URI is saved under whatsAppUri before startMediaWatchers is
                    // called with this activity.
                    MediaWatcherManager.startMediaWatchers(activity)
                }
            }
            else -> {
                // Mirrors type 12 but for WhatsAppMsgActivity; both write the same whatsAppUri
                // key, so the most recent pick from either activity replaces the earlier one.
                val activity = receiver as WhatsAppMsgActivity
                val result = input as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val uriString = intent?.data?.toString() ?: return
                    PreferenceUtils.getInstance().putString("whatsAppUri", uriString)
                    MediaWatcherManager.startMediaWatchers(activity)
                }
            }
        }
    }

    /**
     * Type 13 opens the photo preview and every other type opens the video preview; both expect
     * the adapter item at position to be a String path, passed on as the EXT_PATH extra.
     */
    override fun onItemClick(adapter: ItemListAdapter, view: View, position: Int) {
        when (type) {
            13 -> {
                val fragment: Fragment = receiver as WhatsAppImagesFragment
                val path = adapter.getItem(position) as String
                // Throws if the fragment has no context, for example after it is detached, whereas
                // the video branch below skips the click in that case.
                val context = fragment.context!!
                val intent = Intent(context, PhotoPreviewActivity::class.java)
                intent.putExtra("EXT_PATH", path)
                context.startActivity(intent)
            }
            else -> {
                val fragment: Fragment = receiver as WhatsAppVideoListFragment
                val path = adapter.getItem(position) as String
                val context = fragment.context
                if (context != null) {
                    val intent = Intent(context, VideoPreviewActivity::class.java)
                    intent.putExtra("EXT_PATH", path)
                    context.startActivity(intent)
                }
            }
        }
    }
}
