// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer): the player's callbacks, each
// doing nothing unless overridden.
package com.shuyu.gsyvideoplayer.listener

open class GSYSampleCallBack {
    /** Preparing of url started. */
    open fun onStartPrepared(url: String?, vararg objects: Any?) {}

    /** url is ready to play. */
    open fun onPrepared(url: String?, vararg objects: Any?) {}

    /** url played to its end (and is not looping). */
    open fun onAutoComplete(url: String?, vararg objects: Any?) {}

    /** url could not be played. */
    open fun onPlayError(url: String?, vararg objects: Any?) {}
}
