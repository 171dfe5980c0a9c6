/*
 * Works as a pass-through entry point that shows nothing on screen. It asks Firebase Dynamic Links
 * to resolve the launching intent. A resolved deep link goes to handleUri. If there is no link, or
 * the lookup fails, handleUri gets the intent's own ACTION_VIEW data instead. handleUri rewrites
 * either custom scheme prefix to https and passes the string to DynamicLink.handleExternalLinks.
 */
package com.yz.common.middleware

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.yz.common.link.DynamicLink
import com.yz.log.L

class MiddlewareActivity : AppCompatActivity() {
    private val TAG = "MiddlewareActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val task = Firebase.dynamicLinks.getDynamicLink(intent)
        task.addOnSuccessListener { pendingDynamicLinkData ->
            // Get deep link from result (may be null if no link is found)
            pendingDynamicLinkData?.link?.let { deepLink ->
                handleUri(deepLink)
            } ?: handleIntent()

        }.addOnFailureListener { e ->
            L.w(TAG, "getDynamicLink: onFailure")
            e.printStackTrace()
            handleIntent()
        }
        // Called as soon as the listeners are registered, without waiting for the lookup to
        // complete.
        finish()
    }

    private fun handleIntent() {
        try {
            if (intent.action == Intent.ACTION_VIEW) {
                handleUri(intent.data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleUri(uri: Uri?) {
        if (uri != null) {
            var link = uri.toString()
            if (link.startsWith("yuzhenrotita")) {
                link = link.replaceFirst("yuzhenrotita", "https")
            } else if (link.startsWith("rotita")) {
                link = link.replaceFirst("rotita", "https")
            }
            DynamicLink.handleExternalLinks(link)
        }
    }
}
