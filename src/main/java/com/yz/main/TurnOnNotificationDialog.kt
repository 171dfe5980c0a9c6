/*
 * Builds the dialog in onCreateDialog from string resources. The positive button opens the
 * system's app-notification settings screen, and the negative button has no listener, so it only
 * dismisses the dialog.
 */
package com.yz.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks the user to turn on notifications; "Turn on" opens the app's notification settings.
 */
class TurnOnNotificationDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.main_text_turn_on_notifications)
            .setMessage(R.string.main_text_turn_on_notifications_message)
            .setPositiveButton(R.string.main_text_turn_on) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                )
            }
            .setNegativeButton(R.string.main_text_not_now, null)
            .create()
}
