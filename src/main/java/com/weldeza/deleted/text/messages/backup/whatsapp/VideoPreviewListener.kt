/*
 * Reacts to player callbacks for VideoPreviewActivity by switching its panels and action buttons.
 * Reaching the ready state hides both panels and makes share and copy fully opaque and clickable.
 * A playback error hides the right panel and shows the bottom one. Every other Player.Listener
 * callback is overridden with an empty body. Because the listener writes straight to
 * activity.binding, the activity's views must exist whenever the player reports events.
 */
package com.weldeza.deleted.text.messages.backup.whatsapp

import android.annotation.SuppressLint
import android.view.View
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import logging.AdLogger

class VideoPreviewListener(val activity: VideoPreviewActivity) : Player.Listener {
    /**
     * Lint's SwitchIntDef check is suppressed because the when handles only STATE_READY and none
     * of the other Player state constants.
     */
    @SuppressLint("SwitchIntDef")
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // 监听播放器状态变化
        when (playbackState) {
            // STATE_IDLE, STATE_BUFFERING and STATE_ENDED have no branch. Rebuffering or reaching
            // the end therefore leaves share and copy enabled once they have been enabled.
            Player.STATE_READY -> {
                // 准备完成
                activity.binding.rightPanel.visibility = View.GONE
                // Hiding the error panel clears an error shown earlier if the player later reaches the
                // ready state.
                activity.binding.bottomPanel.visibility = View.GONE
                AdLogger.log("开始播放")
                // Alpha and isEnabled are changed together so the buttons both look active and
                // respond to taps; alpha rises to 1f from any dimmer value.
                activity.binding.share.alpha = 1f
                activity.binding.copy.alpha = 1f
                activity.binding.share.isEnabled = true
                activity.binding.copy.isEnabled = true
            }
        }
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    /**
     * onEvents is called after the individual callbacks for the same change, and this empty body
     * adds no batched handling on top of them.
     */
    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    /**
     * Pausing or resuming does not touch share or copy; only the ready state and errors change the
     * controls.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    /**
     * The right panel is hidden here just as in the ready state, so either outcome removes it. The
     * bottom panel stays visible until a later STATE_READY hides it.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // 错误处理
        AdLogger.log("播放失败")
        activity.binding.rightPanel.visibility = View.GONE
        activity.binding.bottomPanel.visibility = View.VISIBLE
    }

    /**
     * A cleared error arrives here as null and is ignored, so the panels change back only through
     * onPlaybackStateChanged.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    /**
     * This deprecated combined callback does nothing; state handling lives only in
     * onPlaybackStateChanged.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    /**
     * Share and copy are enabled on STATE_READY, not when the first frame is drawn.
     */
    override fun onRenderedFirstFrame() {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

}
