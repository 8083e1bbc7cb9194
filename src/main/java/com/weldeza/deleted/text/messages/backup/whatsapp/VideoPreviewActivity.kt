/*
 * Plays one video in an ExoPlayer instance shown by the layout's PlayerView, taking the video's
 * location from the "EXT_PATH" intent extra. onBeforeCreateView tints the status bar, and
 * createBinding builds the binding by hand from ViewBindings lookups. setupViews builds the
 * player, gives it a progressive media source for the path, starts playback and attaches the click
 * listeners. The player field is lateinit: setupViews must assign it before onDestroy releases it,
 * or release throws UninitializedPropertyAccessException.
 */
package com.weldeza.deleted.text.messages.backup.whatsapp

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.binding.PlayerBinding
import androidx.viewbinding.ViewBindings
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.weldeza.deleted.text.messages.backup.ActionClickListener
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.SwitchClickListener
import com.weldeza.deleted.text.messages.backup.ViewClickListener
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import logging.AdLogger
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils

class VideoPreviewActivity : BaseActivity<PlayerBinding>() {

    lateinit var player: SimpleExoPlayer

    /**
     * Read from the intent again on every access, and falls back to an empty string when the extra
     * is absent.
     */
    val path: String get() =
        intent.getStringExtra("EXT_PATH") ?: ""

    override fun onBeforeCreateView() {
        StatusBarUtils.init(this)
        StatusBarUtils.setStatusBarColor(
            this, ContextCompat.getColor(this, R.color.color_app)
        )
    }

    // Inflates the layout and binds its views; a missing view fails with its resource name.
    override fun createBinding(): PlayerBinding {
        val view = layoutInflater.inflate(R.layout.activity_video_preview, null, false)
        // missingId always names the view being looked up, so if a lookup returns null, the
        // exception names that first missing view.
        var missingId = R.id.iv_back
        val backView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
        if (backView != null) {
            missingId = R.id.iv_copy
            val copyView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_copy)
            if (copyView != null) {
                missingId = R.id.iv_share
                val shareView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_share)
                if (shareView != null) {
                    missingId = R.id.player_view
                    val playerView = ViewBindings.findChildViewById<PlayerView>(view, R.id.player_view)
                    if (playerView != null) {
                        missingId = R.id.rl_bottom
                        val bottomLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_bottom)
                        if (bottomLayout != null) {
                            missingId = R.id.rl_right
                            val rightLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_right)
                            if (rightLayout != null) {
                                return PlayerBinding(
                                    view as RelativeLayout,
                                    backView,
                                    copyView,
                                    shareView,
                                    playerView,
                                    bottomLayout,
                                    rightLayout
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        // The copy and share buttons are dimmed to 30% opacity and disabled, so their listeners
        // attached below get no clicks while they stay disabled.
        binding.rightPanel.visibility = View.VISIBLE
        binding.share.alpha = 0.3f
        binding.copy.alpha = 0.3f
        binding.share.isEnabled = false
        binding.copy.isEnabled = false
        val trackSelector = DefaultTrackSelector(this)
        val renderersFactory = DefaultRenderersFactory(this)
        // The default renderers and the track selector are passed to the builder, so these
        // instances are the ones the built player uses.
        player = SimpleExoPlayer.Builder(this, renderersFactory)
            .setTrackSelector(trackSelector)
            .build()

        // Attaching the player to the view is what makes frames render there and lets the view's
        // controls drive this player.
        binding.playerView.player = player
        val userAgent = Util.getUserAgent(this, "ExoPlayerDemo")
        // DefaultDataSourceFactory picks a source by URI scheme (file, content, asset or http), so
        // the same path handling works for each of these forms.
        val dataSourceFactory = DefaultDataSourceFactory(this, userAgent)
        AdLogger.log("预览视频" + path)
        val videoUri = Uri.parse(path)
        val mediaItem = MediaItem.fromUri(videoUri)
        // A progressive source reads a single media file as one stream, with no adaptive manifest.
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)
        // The order is source, then prepare, then play; play only sets play-when-ready, so
        // playback starts once preparation finishes.
        player.setMediaSource(videoSource)
        player.prepare()
        player.play()
        player.addListener(VideoPreviewListener(this))
        binding.back.setOnClickListener(ViewClickListener(this, 10))

        binding.copy.setOnClickListener(ActionClickListener(this, 7))

        binding.share.setOnClickListener(SwitchClickListener(this, 8))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing frees the player's codecs and other resources; the player must not be used
        // after this.
        player.release()
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }

}
