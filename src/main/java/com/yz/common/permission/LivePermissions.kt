package com.yz.common.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Asks for runtime permissions from an activity or a fragment; the answer comes as a LiveData.
 */
class LivePermissions private constructor(private val fragmentManager: FragmentManager) {

    constructor(activity: Activity) : this((activity as FragmentActivity).supportFragmentManager)

    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    /** Grant at once when all are held already; otherwise the system asks the user. */
    fun request(vararg permissions: String): LiveData<PermissionResult> {
        val fragment = fragmentManager.findFragmentByTag(TAG) as? PermissionFragment
            ?: PermissionFragment().also { fragmentManager.beginTransaction().add(it, TAG).commitNow() }
        return fragment.request(arrayOf(*permissions))
    }

    /** A view-less fragment that holds the request and gets the system's answer. */
    class PermissionFragment : Fragment() {
        private var result = MutableLiveData<PermissionResult>()

        fun request(permissions: Array<String>): LiveData<PermissionResult> {
            result = MutableLiveData()
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                result.value = PermissionResult.Grant
            } else {
                @Suppress("DEPRECATION")
                requestPermissions(missing.toTypedArray(), REQUEST_CODE)
            }
            return result
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            // An interrupted request comes back with no results and counts as refused.
            result.value = if (grantResults.isNotEmpty() && denied.isEmpty()) PermissionResult.Grant
            else PermissionResult.Deny(denied)
        }
    }

    private companion object {
        const val TAG = "live_permissions"
        const val REQUEST_CODE = 0x70
    }
}
