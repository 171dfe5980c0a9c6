// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links): with no link
// service, an intent carries no pending dynamic link, so the app falls back to the intent's own data.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task

class PendingDynamicLinkData(val link: Uri?)

class FirebaseDynamicLinks private constructor() {
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> = Task.forResult(null)

    companion object {
        val instance = FirebaseDynamicLinks()
    }
}
