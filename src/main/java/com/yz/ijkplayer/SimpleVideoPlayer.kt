package com.yz.ijkplayer

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The app's plain video view: a URL to play (cached while playing when asked). It prepares and
 * waits for a resume, unless startAfterPrepared asked it to play as soon as it is prepared.
 */
class SimpleVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs) {

    init {
        startWhenPrepared = false
    }

    fun setVideoURL(url: String, cacheWithPlay: Boolean) {
        setUp(url, cacheWithPlay, null)
    }

    /** Playback begins as soon as the video is prepared, without waiting for a resume. */
    fun startAfterPrepared() {
        startWhenPrepared = true
    }
}
