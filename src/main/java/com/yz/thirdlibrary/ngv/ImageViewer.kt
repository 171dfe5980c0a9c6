package com.yz.thirdlibrary.ngv

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

/**
 * Shows pictures full screen, one page each, starting at a given one; a tap on a picture closes
 * the viewer, which then reports the page it was on.
 */
class ImageViewer : DialogFragment() {
    // The pictures and the page stand in the arguments, which a viewer the system rebuilds keeps.
    private val urls: List<String> get() = requireArguments().getStringArrayList("urls").orEmpty()
    private var loader: INgvImageLoader<String>? = null
    private var currentPage: Int
        get() = requireArguments().getInt("current_page")
        set(value) = requireArguments().putInt("current_page", value)
    private var destroyListener: ((Int) -> Unit)? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pager = ViewPager(inflater.context)
        pager.id = View.generateViewId()
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = urls.size

            override fun isViewFromObject(view: View, `object`: Any) = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.setOnClickListener { dismissAllowingStateLoss() }
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val url = urls[position]
                loader?.load(url, imageView, container.width, container.height) ?: Glide.with(imageView).load(url).into(imageView)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        pager.currentItem = currentPage
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })
        pageChangeListener?.let { pager.addOnPageChangeListener(it) }
        return pager
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyListener?.invoke(currentPage)
    }

    fun setOnPhotoViewerDestroyListener(listener: (Int) -> Unit): ImageViewer {
        destroyListener = listener
        return this
    }

    fun setOnPageChangedListener(listener: ViewPager.OnPageChangeListener): ImageViewer {
        pageChangeListener = listener
        return this
    }

    companion object {
        /**
         * Opens the viewer over activity on page position of urls; loader loads each picture
         * (Glide when null). The list the pictures came from stays under the viewer.
         */
        fun preview(
            activity: AppCompatActivity,
            recyclerView: RecyclerView?,
            urls: ArrayList<String>,
            loader: INgvImageLoader<String>?,
            position: Int,
        ): ImageViewer {
            val viewer = ImageViewer()
            viewer.arguments = Bundle().apply { putStringArrayList("urls", urls) }
            viewer.loader = loader
            viewer.currentPage = position.coerceIn(0, (urls.size - 1).coerceAtLeast(0))
            activity.supportFragmentManager.beginTransaction().add(viewer, "image_viewer").commitAllowingStateLoss()
            return viewer
        }

        /** Opens the viewer on the one picture url that imageView shows, over the activity context is. */
        fun singlePreview(context: Context, imageView: ImageView, url: String) {
            (context as? AppCompatActivity)?.let { preview(it, null, arrayListOf(url), null, 0) }
        }
    }
}
