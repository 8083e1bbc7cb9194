package app.dispatch3

import adapter.ItemListAdapter
import callback.ResultListener
import logging.TransportLog
import response.UploadResponse
import app.runner.TaskRunner
import store.EventStore
import store.StoreTask
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import android.view.Display
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.encoders.EncodingException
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

import kotlinx.coroutines.internal.ILu4e28u4e28l_2

import liliiL1.lIiu4e28I_2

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
) : TaskRunner.Task2, EventStore.Operation, ListenerSet.Event<Any>,
    BinarySearchSeeker.SeekTimestampConverter, CacheWriter.ProgressListener,
    VideoFrameReleaseHelper.DisplayHelper.Listener, Continuation<Any?, Any?>, ResultListener,
    ItemListAdapter.ItemClickListener {
    /**
     * This ignores type. The receiver must be a StoreTask whenever this interface is used.
     */
    override fun execute(): Any? = (receiver as StoreTask).perform()

    override fun apply(input: Any?): Any? {
        // Type 0 is the upload request. Any other type treats the receiver as an EventStore and
        // the input as an open database.
        return when (type) {
            0 -> {
                val backend = this.receiver as UploadBackend
                val request = input as UploadBackend.Request

                val url = request.url
                if (Log.isLoggable(TransportLog.tag("CctTransportBackend"), 4)) {
                    String.format("Making request to: %s", url)
                }
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 seconds. The read timeout comes from the
                // backend.
                connection.setConnectTimeout(30000)
                connection.setReadTimeout(backend.readTimeout)
                connection.setDoOutput(true)
                // Automatic redirects are off so that a 301, 302 or 307 reaches the check below
                // and is handed back to the caller with its Location.
                connection.setInstanceFollowRedirects(false)
                connection.setRequestMethod("POST")
                connection.setRequestProperty(
                    "User-Agent",
                    String.format("datatransport/%s android/", "3.1.8")
                )
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey: String? = request.apiKey
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // The encoder writes into the gzip stream. The inner use closes it first, which
                // writes the gzip trailer before the connection stream is closed, so the body
                // matches the Content-Encoding header.
                try {
                    connection.getOutputStream().use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.encoder.encode(request.body, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    Log.isLoggable(TransportLog.tag("CctTransportBackend"), 6)
                    return UploadBackend.Response(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Log.isLoggable(TransportLog.tag("CctTransportBackend"), 6)
                    return UploadBackend.Response(500, null, 0L)
                } catch (e: EncodingException) {
                    Log.isLoggable(TransportLog.tag("CctTransportBackend"), 6)
                    return UploadBackend.Response(400, null, 0L)
                } catch (e: IOException) {
                    Log.isLoggable(TransportLog.tag("CctTransportBackend"), 6)
                    return UploadBackend.Response(400, null, 0L)
                }

                val responseCode: Int = connection.getResponseCode()
                if (Log.isLoggable(TransportLog.tag("CctTransportBackend"), 4)) {
                    String.format("Status Code: %d", responseCode)
                }

                TransportLog.debug(
                    "CctTransportBackend",
                    connection.getHeaderField("Content-Type"),
                    "Content-Type: %s"
                )
                TransportLog.debug(
                    "CctTransportBackend",
                    connection.getHeaderField("Content-Encoding"),
                    "Content-Encoding: %s"
                )
                // Only these three redirect codes skip the body; any other non-200 code returns at
                // once with no body read and a zero wait.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return UploadBackend.Response(responseCode, null, 0L)
                    }

                    connection.getInputStream().use { inputStream ->
                        val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // nextRequestMillis is read from the response body. Every failure path
                            // above reports 0 instead.
                            val nextRequestMillis: Long = UploadResponse.parse(
                                BufferedReader(
                                    InputStreamReader(stream)
                                )
                            ).nextRequestMillis
                            return UploadBackend.Response(responseCode, null, nextRequestMillis)
                        }
                    }
                }
                // Redirect: follow the Location header
                val location = connection.getHeaderField("Location")
                return UploadBackend.Response(responseCode, URL(location), 0L)
            }

            else -> {
                val store = this.receiver as EventStore
                val database = input as SQLiteDatabase
                // Dropped-event rows are cleared first, then the last upload time is stamped with
                // the store clock. Both statements run on the same database passed in.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                    .execute()
                null
            }
        }
    }

    override fun onActivityResult(input: Any?) {
        when (type) {
            10 -> {
                val activity = receiver as KeywordAlertSettingActivity
                val result = input as ActivityResult
                // -1 is Activity.RESULT_OK. Cancelled pickers leave the saved preferences
                // unchanged.
                if (result.resultCode == -1) {
                    val intent = result.data
                    if (intent != null) {
                        val pickedUri = intent.getParcelableExtra<Uri>("android.intent.extra.ringtone.PICKED_URI")
                        // Nothing is stored when the picker returns no URI, so the previous name
                        // and URI stay paired.
                        if (pickedUri != null) {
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
                val scope = u4e28iIu4e28u4e28LLl_2.i1(fragment)
                u4e28iIu4e28u4e28LLl_2.lL(scope, ILu4e28u4e28l_2.IL1Iii, SelectedAppLoader(fragment, null), 2)
            }
            12 -> {
                val activity = receiver as WhatsAppBusinessMsgActivity
                val result = input as ActivityResult
                if (result.resultCode == -1) {
                    val intent = result.data
                    // If the intent or its data is null, the string "null" is stored, because
                    // toString on a null value yields that text.
                    val uriString = (intent?.data).toString()
                    PreferenceUtils.getInstance().putString("whatsAppUri", uriString)
                    // The media watchers start only after the new URI is saved.
                    MediaWatcherManager.startMediaWatchers(activity)
                }
            }
            else -> {
                val activity = receiver as WhatsAppMsgActivity
                val result = input as ActivityResult
                if (result.resultCode == -1) {
                    val intent = result.data
                    val uriString = (intent?.data).toString()
                    PreferenceUtils.getInstance().putString("whatsAppUri", uriString)
                    MediaWatcherManager.startMediaWatchers(activity)
                }
            }
        }
    }

    /**
     * Methods that ignore type rely on the receiver alone, so a mismatched receiver fails with
     * ClassCastException.
     */
    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.IL1Iii(this.receiver as VideoFrameReleaseHelper, display)
    }

    override fun invoke(listener: Any) {
        DefaultAnalyticsCollector.lL(this.receiver as AnalyticsListener.EventTime, listener as AnalyticsListener)
    }

    override fun onItemClick(adapter: ItemListAdapter, view: View, position: Int) {
        when (type) {
            13 -> {
                val fragment: Fragment = receiver as WhatsAppImagesFragment
                // The adapter items are expected to be file paths. The preview activity reads the
                // path from EXT_PATH.
                val path = adapter.getItem(position) as String
                // This throws if the fragment has no context. The video branch below does nothing
                // in that case.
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

    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        ProgressiveDownloader.IL1Iii(receiver as ProgressiveDownloader, requestLength, bytesCached, newBytesCached)
    }

    override fun then(task: Task<Any?>): Any? {
        return SessionReportingCoordinator.IL1Iii(this.receiver as SessionReportingCoordinator, task)
    }

    fun onPurchasesResult(billingResult: BillingResult, purchases: List<*>) {
        (receiver as lIiu4e28I_2<List<*>, *>).invoke(purchases)
    }

    /**
     * This converts a seek time in microseconds into a FLAC sample number, which serves as the
     * search target.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (receiver as FlacStreamMetadata).getSampleNumber(timeUs)
    }
}
