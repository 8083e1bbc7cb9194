package app.media

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.dispatch.SqliteEventStore
import app.dispatch.TypedDispatcher
import app.event.ErrorCallback
import app.ui.listener.ItemListAdapter
import app.version.VersionSource
import com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.amr.AmrExtractor
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.TimestampAdjuster
import com.google.android.exoplayer2.video.ColorInfo
import com.google.firebase.FirebaseCommonRegistrar
import java.io.IOException

// One instance serves one role; the tag picks which factory or callback it acts as.
class CompositeFactory(val tag: Int) :
    ErrorCallback,
    SqliteEventStore.Operation,
    Bundleable.Creator<Bundleable>,
    ListenerSet.Event<Any>,
    ExtractorsFactory,
    HlsExtractorFactory,
    VersionSource.Extractor,
    ItemListAdapter.OnItemClickListener {
    override fun onItemClick(
        holder: ItemListAdapter,
        view: View,
        position: Int,
    ) {
        // Both branches log the same event name.
        when (tag) {
            21 -> u4e28iIu4e28u4e28LLl_2.lIIiIlL丨("click_two_notifications_item")
            else -> u4e28iIu4e28u4e28LLl_2.lIIiIlL丨("click_two_notifications_item")
        }
    }

    override fun onError(e: Exception) {
    }

    override fun extract(context: Context): String {
        val installerPackageName =
            context.packageManager.getInstallerPackageName(context.packageName)
        // getInstallerPackageName gives null when no installer is recorded, and then an empty
        // string is returned instead of null.
        return installerPackageName?.let { FirebaseCommonRegistrar.IL1Iii(it) } ?: ""
    }

    override fun apply(input: Any?): Any? =
        when (tag) {
            // Tag 1 lists every transport context that has at least one event. DISTINCT keeps a
            // context with many events to a single row, and no events gives an empty cursor.
            1 -> {
                SqliteEventStore.readCursor(
                    (input as SQLiteDatabase)
                        .rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>(),
                        ),
                    TypedDispatcher(2),
                )
            }

            else -> (input as Cursor).moveToNext()
        }

    /**
     * Tags not listed, including 0, decode a ColorInfo, so the tag must match the type the bundle
     * was written from.
     */
    override fun fromBundle(bundle: Bundle): Bundleable? =
        when (tag) {
            7 -> PercentageRating.ILil(bundle)
            6 -> MediaItem.RequestMetadata.IL1Iii(bundle)
            5 -> HeartRating.ILil(bundle)
            10 -> Timeline.IL1Iii(bundle)
            3 -> ExoPlaybackException.IL1Iii(bundle)
            8 -> Player.PositionInfo.IL1Iii(bundle)
            17 -> AdPlaybackState.AdGroup.IL1Iii(bundle)
            11 -> Tracks.Group.IL1Iii(bundle)
            else -> ColorInfo.IL1Iii(bundle)
        }

    /**
     * The tag is not read: every instance forwards the seek-processed event, and the listener must
     * be a Player.Listener.
     */
    override fun invoke(listener: Any) {
        (listener as Player.Listener).onSeekProcessed()
    }

    /**
     * Tags 12 to 15 each pick one container format; any other tag gives the TS extractor.
     */
    override fun createExtractors(): Array<Extractor> =
        when (tag) {
            12 -> AmrExtractor.IL1Iii()
            13 -> MatroskaExtractor.IL1Iii()
            14 -> FragmentedMp4Extractor.IL1Iii()
            15 -> Ac3Extractor.IL1Iii()
            else -> TsExtractor.IL1Iii()
        }

    override fun createExtractors(
        uri: Uri,
        responseHeaders: MutableMap<String, MutableList<String>>,
    ): Array<Extractor> =
        when (tag) {
            12 -> com.google.android.exoplayer2.extractor.ILil_2.IL1Iii(this, uri, responseHeaders)
            13 -> com.google.android.exoplayer2.extractor.ILil_2.IL1Iii(this, uri, responseHeaders)
            14 -> com.google.android.exoplayer2.extractor.ILil_2.IL1Iii(this, uri, responseHeaders)
            15 -> com.google.android.exoplayer2.extractor.ILil_2.IL1Iii(this, uri, responseHeaders)
            else -> com.google.android.exoplayer2.extractor.ILil_2.IL1Iii(this, uri, responseHeaders)
        }

    /**
     * The tag is not read; every instance builds a MediaParserHlsMediaChunkExtractor from the
     * given arguments.
     */
    @Throws(IOException::class)
    override fun createExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        extractorInput: ExtractorInput,
        playerId: PlayerId,
    ): HlsMediaChunkExtractor =
        MediaParserHlsMediaChunkExtractor.IL1Iii(
            uri,
            format,
            muxedCaptionFormats,
            timestampAdjuster,
            responseHeaders,
            extractorInput,
            playerId,
        )
}
