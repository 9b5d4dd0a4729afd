/*
 * Reads the ReplyActivity widgets into a new ReplyEntity, stores it through the database DAO,
 * starts the reply service with it and finishes the activity. It must run only after onCreate,
 * since it reads the activity's lateinit fields and pickedContacts.
 */
package com.veldavo.ui

import app.dialer.DialerUtils
import com.veldavo.room.ReplyEntity

suspend fun saveAlarm(activity: ReplyActivity) {
    val alarm = ReplyEntity(
        System.currentTimeMillis(),
        activity.binding.timePicker.hour,
        activity.binding.timePicker.minute,
        activity.binding.nameEditText.text.toString(),
        when {
            // The first checked button wins: light is 0, sms is 1, whatsapp is 2, and dark or no
            // selection is 3.
            activity.binding.lightThemeRadioButton.isChecked -> 0
            activity.binding.smsRadioButton.isChecked -> 1
            activity.binding.whatsappRadioButton.isChecked -> 2
            else -> 3
        },
        activity.binding.volumeSeekBar.progress,
        activity.binding.soundSwitch.isChecked,
        if (activity.binding.messageEditText.text.toString().isEmpty()) 0 else activity.binding.messageEditText.text.toString().toInt(),
        if (activity.binding.phoneEditText.text.toString().isEmpty()) 0 else activity.binding.phoneEditText.text.toString().toInt(),
        activity.binding.notificationSwitch.isChecked,
        activity.binding.autoStartSwitch.isChecked,
        activity.pickedContacts.joinToString(",") { it.number.orEmpty() },
        false,
    )
    // The row is inserted before the service starts, and the activity finishes only after both
    // steps.
    activity.veldavoDatabase.replyDao().insert(alarm)
    DialerUtils.startReplyService(activity,alarm)
    activity.finish()
}
