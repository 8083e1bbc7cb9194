/*
 * Acts as an item click listener that records one fixed analytics event per click, and as an error
 * callback that does nothing with the exception it receives.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.dispatch.TypedDispatcher
import app.event.ErrorCallback
import app.ui.listener.ItemListAdapter
import logging.AnalyticsLogger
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
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.TimestampAdjuster
import com.google.android.exoplayer2.video.ColorInfo
import java.io.IOException

// One instance serves one role; the tag picks which factory or callback it acts as.
class CompositeFactory(val tag: Int) :
    ErrorCallback,
    ItemListAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: ItemListAdapter,
        view: View,
        position: Int,
    ) {
        // Both branches log the same event name, so tag 21 and every other tag behave identically.
        // Adapter, view and position are not read, so every item in the list produces the same
        // event.
        when (tag) {
            // One event is sent per click, so repeated taps on the same item are logged each time.
            21 -> AnalyticsLogger.logEvent("click_two_notifications_item")
            else -> AnalyticsLogger.logEvent("click_two_notifications_item")
        }
    }

    /**
     * The exception is dropped without logging or rethrowing, so reporting an error through this
     * callback has no visible effect.
     */
    override fun onError(e: Exception) {
    }
}
