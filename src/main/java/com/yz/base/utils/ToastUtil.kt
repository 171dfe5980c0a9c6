/*
 * A resource id is turned into text through the application, and every message then goes through
 * one show path that picks the thread.
 */
package com.yz.base.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.yz.base.application.BaseApplication

/**
 * Short messages at the bottom of the screen, from any thread. An empty message shows nothing.
 */
object ToastUtil {
    private val handler = Handler(Looper.getMainLooper())

    fun show(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        if (message.isNullOrEmpty()) return
        // On the main thread the toast shows at once; from any other thread it is posted to the
        // handler bound to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), message, duration).show()
        } else {
            handler.post { Toast.makeText(BaseApplication.getInstance(), message, duration).show() }
        }
    }

    fun show(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) =
        show(BaseApplication.getInstance().getString(resId), duration)
}
