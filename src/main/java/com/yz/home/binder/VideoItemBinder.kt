/*
 * Plays a looping video in a home-page row, over a preview image and with an optional button. Each
 * holder's player is added to players, and a single lifecycle observer, replaced for each new
 * holder, pauses and resumes those players as the fragment pauses and resumes. initData sizes the
 * row, sets the preview and the button, and configures the player. Its callbacks fade the preview
 * out when the video is prepared and show it again when preparing starts, and then playback
 * begins. Attaching or detaching the row resumes or pauses that row's own player.
 */
package com.yz.home.binder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.yz.base.binder.QuickStateItemBinder
import com.yz.base.extend.setImageUrlSimplify
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.ijkplayer.SimpleVideoPlayer
import com.yz.log.L

/**
 * Video
 *
 */
class VideoItemBinder(private val fragment: HomeFragment) :
    QuickStateItemBinder<HomeItemViewType.Video>() {

    /**
     * Only one lifecycle observer is held. Each new holder replaces the previous one, and the
     * current observer applies the fragment's resume and pause to every player created so far.
     */
    private var lifecycleObserver: LifecycleEventObserver? = null

    /**
     * Grows by one for each created holder, and nothing in this class removes entries, so the
     * observer keeps acting on players from earlier holders.
     */
    private val players = mutableListOf<SimpleVideoPlayer>()

    /**
     * Shared across holders, so it holds the URL of whichever row was bound last.
     */
    private var videoSourceURL: String? = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).also { holder ->
            val player = holder.getView<SimpleVideoPlayer>(R.id.video_player)
            players.add(player)
            // Removes the previous observer before its replacement is created, so only one
            // observer is ever registered with the fragment.
            lifecycleObserver?.let { observer ->
                fragment.lifecycle.removeObserver(observer)
            }

            lifecycleObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Only players already in a playing state are resumed or paused here, and
                        // only those on screen are resumed: a row that comes back resumes its own.
                        players.filter { it.isAttachedToWindow && it.isInPlayingState }.forEach { it.onVideoResume() }
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        players.filter { it.isInPlayingState }.forEach { it.onVideoPause() }
                    }
                    else -> {}
                }
            }

            fragment.lifecycle.addObserver(lifecycleObserver!!)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_video_view
    }

    override fun getDataType(): Class<HomeItemViewType.Video> {
        return HomeItemViewType.Video::class.java
    }

    override fun initData(holder: BaseViewHolder, data: HomeItemViewType.Video) {
        // Applies the height only when it is positive and differs from the measured one. With a
        // height of 600 and a measured height of 400, the params become 600 and a layout pass is
        // requested; a height of 0 keeps the layout's own height.
        if (data.height > 0 && holder.itemView.measuredHeight != data.height) {
            L.i(TAG, "height = ${data.height}")
            holder.itemView.layoutParams.height = data.height
            holder.itemView.requestLayout()
        }

        val player = holder.getView<SimpleVideoPlayer>(R.id.video_player)
        val previewImageView = holder.getView<ImageView>(R.id.image_view)
        previewImageView.setImageUrlSimplify(
            url = data.videoSource.previewImageURL,
            isFit = false
        )

        holder.getView<AppCompatButton>(R.id.button).apply {
            text = data.videoSource.buttonText
            // Hidden when the text is null or empty.
            visibility = if (data.videoSource.buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                fragment.onClickMediaSource(data.videoSource)
            }
        }

        videoSourceURL = data.videoSource.mediaSource
        player.run {
            // The `!!` throws if the source has no media URL.
            setVideoURL(videoSourceURL!!, true)
            isLooping = true
            setShowPauseCover(false)
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Fades the preview out over 500 ms and then marks it GONE. Without a preview
                    // URL it was never shown, so nothing is animated.
                    if (!data.videoSource.previewImageURL.isNullOrEmpty()) {
                        previewImageView.let { imageView ->
                            imageView.animate()
                                .alpha(0f)
                                .setDuration(500)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(
                                        animation: Animator
                                    ) {
                                        super.onAnimationEnd(animation)
                                        imageView.visibility = View.GONE
                                    }
                                })
                                .start()
                        }
                    }
                }

                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    // Resets the alpha because an earlier fade on a reused holder left it at 0.
                    previewImageView.alpha = 1.0f
                    previewImageView.visibility =
                        if (data.videoSource.previewImageURL.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })
            // Playback begins here, after the callbacks are set, so onStartPrepared and onPrepared
            // reach this row's preview.
            startAfterPrepared()
            startPlayLogic()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Leaving the screen pauses this row's player.
        pauseVideoPlayer(holder.getView(R.id.video_player))
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        resumeVideoPlayer(holder.getView(R.id.video_player))
    }

    private fun resumeVideoPlayer(videoPlayer: SimpleVideoPlayer) {
        try {
            // A position of 0 means playback has not progressed, so a resume alone is not enough
            // and playback is started from the beginning.
            videoPlayer.currentPlayer.onVideoResume(false)

            if (videoPlayer.currentPositionWhenPlaying == 0L) {
                videoPlayer.currentPlayer.startPlayLogic()
            }
        } catch (e: Exception) {
            // Any failure while resuming is printed and swallowed, so attaching the row does not
            // throw.
            e.printStackTrace()
        }
    }


    private fun pauseVideoPlayer(videoPlayer: SimpleVideoPlayer) {
        try {
            // Any failure while pausing is also printed and swallowed, so detaching the row does
            // not throw.
            videoPlayer.currentPlayer.onVideoPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
