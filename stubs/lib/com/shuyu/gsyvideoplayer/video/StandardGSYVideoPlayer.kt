// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer): a video view over the platform's
// MediaPlayer. startPlayLogic prepares the set URL on a SurfaceView and plays it once prepared;
// pause and resume keep the position; a failure is told to onPlayError and leaves the view still.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

open class StandardGSYVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val surfaceView = SurfaceView(context)
    private var mediaPlayer: MediaPlayer? = null
    private var url: String? = null
    private var callBack: GSYSampleCallBack? = null
    private var state = STATE_NORMAL
    private var pausedPosition = 0

    /** Whether playback starts once prepared; otherwise the player waits for onVideoResume. */
    protected var startWhenPrepared = true

    var isLooping = false
        set(value) {
            field = value
            mediaPlayer?.isLooping = value
        }

    /** A preparing, playing or paused player. */
    val isInPlayingState: Boolean
        get() = state == STATE_PREPARING || state == STATE_PLAYING || state == STATE_PAUSE

    /** The player that plays now: this view (no full-screen copy here). */
    open val currentPlayer: StandardGSYVideoPlayer get() = this

    val currentPositionWhenPlaying: Long
        get() = try {
            if (state == STATE_PLAYING || state == STATE_PAUSE) mediaPlayer?.currentPosition?.toLong() ?: 0L else 0L
        } catch (e: IllegalStateException) {
            0L
        }

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                mediaPlayer?.setDisplay(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                mediaPlayer?.setDisplay(null)
            }
        })
    }

    /** Sets what to play; cacheWithPlay has no effect here (nothing is cached while playing). */
    open fun setUp(url: String, cacheWithPlay: Boolean, title: String?): Boolean {
        if (url != this.url) release()
        this.url = url
        return true
    }

    /** Whether the last frame stays while paused; the surface keeps it anyway. */
    fun setShowPauseCover(showPauseCover: Boolean) {}

    fun setVideoAllCallBack(callBack: GSYSampleCallBack?) {
        this.callBack = callBack
    }

    /** Prepares the set URL and plays it once prepared. */
    open fun startPlayLogic() {
        val url = url ?: return
        release()
        state = STATE_PREPARING
        callBack?.onStartPrepared(url)
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(url)
                isLooping = this@StandardGSYVideoPlayer.isLooping
                if (surfaceView.holder.surface?.isValid == true) setDisplay(surfaceView.holder)
                setOnPreparedListener {
                    if (pausedPosition > 0) it.seekTo(pausedPosition)
                    if (startWhenPrepared) {
                        it.start()
                        state = STATE_PLAYING
                    } else state = STATE_PAUSE
                    callBack?.onPrepared(url)
                }
                setOnCompletionListener {
                    if (!isLooping) {
                        state = STATE_AUTO_COMPLETE
                        callBack?.onAutoComplete(url)
                    }
                }
                setOnErrorListener { _, _, _ ->
                    state = STATE_ERROR
                    callBack?.onPlayError(url)
                    true
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            state = STATE_ERROR
            callBack?.onPlayError(url, e)
        }
    }

    open fun onVideoPause() {
        val player = mediaPlayer ?: return
        if (state == STATE_PLAYING) {
            pausedPosition = player.currentPosition
            player.pause()
            state = STATE_PAUSE
        }
    }

    open fun onVideoResume() = onVideoResume(true)

    /** Plays on from the pause; with seek, from the position kept at the pause. */
    open fun onVideoResume(seek: Boolean) {
        val player = mediaPlayer ?: return
        if (state == STATE_PAUSE) {
            if (seek && pausedPosition > 0) player.seekTo(pausedPosition)
            player.start()
            state = STATE_PLAYING
        }
    }

    private fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        state = STATE_NORMAL
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onVideoPause()
    }

    companion object {
        const val STATE_NORMAL = 0
        const val STATE_PREPARING = 1
        const val STATE_PLAYING = 2
        const val STATE_PAUSE = 5
        const val STATE_AUTO_COMPLETE = 6
        const val STATE_ERROR = 7
    }
}
