/*
 * Implements several unrelated callback interfaces in one class: ExoPlayer bundle decoding, a
 * player listener event, a DRM dispatcher consumer, extractor and chunk-extractor factories, a
 * cache key factory, a list item click handler and an ad revenue listener. Only the DRM, extractor
 * and bundle callbacks read kind; the other callbacks behave the same for every instance. The ad
 * revenue path logs each impression and adds its value to a running total kept in the preference
 * "taichiTroasCache". Once that total reaches 0.01, it logs the total converted to HKD and resets
 * it to zero.
 */
package app.dispatch

import adapter.RecyclerAdapter

import android.os.Bundle
import android.view.View

import logging.AnalyticsLogger
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils

/**
 * One implementation shared by many callbacks; [kind] picks the behaviour
 * where a single interface serves several call sites.
 */
class TypedDispatcher(@JvmField val kind: Int) :
    Bundleable.Creator<Bundleable>, ListenerSet.Event<Player.Listener>,
    Consumer<DrmSessionEventListener.EventDispatcher>,
    ExtractorsFactory, ChunkExtractor.Factory,
    CacheKeyFactory, RecyclerAdapter.OnItemClickListener, OnPaidEventListener {

    /**
     * Ignores adapter, view, position and kind, so every click on any item logs the same event and
     * sets the same flag to true.
     */
    override fun onItemClick(adapter: RecyclerAdapter, view: View, position: Int) {
        AnalyticsLogger.logEvent("click_two_notifications_item")
        PreferenceUtils.getInstance().putBoolean("isMsgViewAndClick", true)
    }

    override fun accept(dispatcher: DrmSessionEventListener.EventDispatcher) {
        // Only kind 9 removes keys; every other kind, including values chosen for the other
        // interfaces, restores them.
        when (kind) {
            9 -> dispatcher.drmKeysRemoved()
            else -> dispatcher.drmKeysRestored()
        }
    }

    override fun buildCacheKey(dataSpec: DataSpec): String {
        // Delegates to the library default, so keys match those of a player without this factory;
        // kind is not consulted.
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec)
    }

    override fun createExtractors(): Array<Extractor> {
        // Always returns exactly one extractor, so only that container format can be detected; any
        // kind other than 12, 13 or 14 yields WAV.
        return when (kind) {
            12 -> arrayOf(Mp3Extractor())
            13 -> arrayOf(Mp4Extractor())
            14 -> arrayOf(Ac4Extractor())
            else -> arrayOf(WavExtractor())
        }
    }

    override fun createProgressiveMediaExtractor(
        primaryTrackType: Int,
        representationFormat: Format,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: List<Format>,
        playerEmsgTrackOutput: TrackOutput?,
        playerId: PlayerId,
    ): ChunkExtractor? {
        // Passes every argument through unchanged; kind is not consulted, so all instances build
        // identical chunk extractors.
        return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(
            primaryTrackType,
            representationFormat,
            enableEventMessageTrack,
            closedCaptionFormats,
            playerEmsgTrackOutput,
            playerId
        )
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Any kind not listed, such as 9 or 12, decodes the bundle as a VideoSize.
        return when (kind) {
            3 -> MediaItem.CREATOR.fromBundle(bundle)
            4 -> MediaMetadata.CREATOR.fromBundle(bundle)
            5 -> PlaybackException.CREATOR.fromBundle(bundle)
            6 -> Rating.CREATOR.fromBundle(bundle)
            8 -> Timeline.Period.CREATOR.fromBundle(bundle)
            16 -> TrackGroup.CREATOR.fromBundle(bundle)
            18 -> Cue.CREATOR.fromBundle(bundle)
            else -> VideoSize.CREATOR.fromBundle(bundle)
        }
    }

    override fun invoke(listener: Player.Listener) {
        // Ignores kind; each listener it is applied to receives only the first-frame notification.
        listener.onRenderedFirstFrame()
    }

    override fun onPaidEvent(adValue: AdValue) {
        // One try block covers all the steps, so an exception in the first log call also skips the
        // accumulation below.
        try {
            val bundle = Bundle()
            // Micros to whole units, e.g. 2500 micros becomes 0.0025; the currency label below is
            // fixed and adValue's own currency code is not read.
            val value = adValue.valueMicros / 1E06
            bundle.putDouble("value", value)
            bundle.putString("currency", "USD")
            bundle.putString(
                "precisionType",
                when (adValue.precisionType) {
                    0 -> "UNKNOWN"
                    1 -> "ESTIMATED"
                    2 -> "PUBLISHER_PROVIDED"
                    3 -> "PRECISE"
                    else -> "Invalid"
                }
            )
            AnalyticsLogger.logEvent("ads_impression_revenues", bundle)
            // Revenue is accumulated until it reaches the reporting threshold
            val cached = PreferenceUtils.getInstance().preferences
                .getFloat("taichiTroasCache", 0.0f) + value.toFloat()
            // The running total is stored as a Float, so it carries Float rounding. Example: a
            // stored 0.004 plus 0.0025 gives 0.0065, which is below the threshold and is saved; a
            // later 0.005 gives 0.0115, which is reported.
            val total = cached.toDouble()
            if (total >= 0.01) {
                val hkdBundle = Bundle()
                // When no rate is stored, it falls back to 7.0, so 0.0115 is logged as 0.0805.
                val rate = PreferenceUtils.getInstance().preferences
                    .getFloat("key_cur_usd_to_hkd", 7.0f).toDouble()
                hkdBundle.putDouble("value", total * rate)
                hkdBundle.putString("currency", "HKD")
                AnalyticsLogger.logEvent("new_totals_ads_revenues", hkdBundle)
                // Zeroing the total after logging means each batch is reported once and the next
                // batch starts from 0.
                PreferenceUtils.getInstance().preferences.edit()
                    .putFloat("taichiTroasCache", 0.0f).apply()
            } else {
                // A total below the threshold is saved so the next paid event adds to it.
                PreferenceUtils.getInstance().preferences.edit()
                    .putFloat("taichiTroasCache", cached).apply()
            }
        } catch (e: Exception) {
            // Revenue reporting failures are ignored
        }
    }
}
