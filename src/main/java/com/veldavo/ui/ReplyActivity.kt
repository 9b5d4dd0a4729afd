/*
 * Drives a screen that collects the settings for one reply entry, previews the device's default
 * ringtone, and hands off to saveAlarm for storage. onCreate binds the layout, loads the ringtone
 * into a looping MediaPlayer and wires every row, switch and seek bar to listeners. Most of those
 * listeners write straight back into shared fields here (binding, isPlaying, pickedContacts,
 * defaultRingtoneModel). The top-level functions saveAlarm and showViewAfterDelay read those
 * fields later. The radio buttons chosen by updateRadioGroup become a numeric type in saveAlarm,
 * and the picked contacts become a comma-joined number list.
 */
package com.veldavo.ui

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.ui.adapters.ClickDispatcher
import app.databinding.SettingsBindingBase
import app.contact.ReplyClickListener
import app.contact.ReplyContactsClickListener
import app.dialer.DialerUtils

import com.veldavo.DialerBaseActivity
import com.veldavo.room.VeldavoDatabase

import dialer.model.ContactInfoModel
import dialer.model.DefaultRingtoneModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class ReplyActivity : DialerBaseActivity() {

    /**
     * Also read from outside the class by saveAlarm and showViewAfterDelay, so it must be set
     * before either runs.
     */
    lateinit var binding: SettingsBindingBase
    lateinit var defaultRingtoneModel: DefaultRingtoneModel
    lateinit var audioManager: AudioManager
    lateinit var veldavoDatabase: VeldavoDatabase
    /**
     * True while the ringtone player is started. togglePlayback and the sound switch flip it, and
     * the logo icon follows it: ic_pause while true, ic_play while false.
     */
    var isPlaying = false
    // The contacts picked for "Selected contacts" and "All except", one per return from
    // SelectContactActivity
    val pickedContacts = ArrayList<ContactInfoModel>()
    /**
     * Registered in onCreate, before the activity starts, as registerForActivityResult requires.
     * Its callback appends to pickedContacts.
     */
    lateinit var pickContact: ActivityResultLauncher<Intent>

    companion object {
        // Passed as the code argument to the click listeners, alongside the literal codes 1, 2 and
        // 3.
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.veldavo.R.layout.activity_reply)
        binding.backButton.apply {
            setOnClickListener(
                ReplyClickListener(
                    this@ReplyActivity,
                    DEFAULT_FLAGS
                )
            )
        }
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        veldavoDatabase = VeldavoDatabase.getInstance(this)
        // Dispatchers.Main posts this block instead of running it inline, so defaultRingtoneModel
        // is assigned only after onCreate returns. Reading it earlier throws
        // UninitializedPropertyAccessException.
        CoroutineScope(Dispatchers.Main).launch {
            val uri = Settings.System.DEFAULT_RINGTONE_URI
            val title = RingtoneManager.getRingtone(this@ReplyActivity, uri).getTitle(this@ReplyActivity)
            defaultRingtoneModel = DefaultRingtoneModel(
                MediaPlayer.create(this@ReplyActivity, uri),
                title
            )
            // Looping keeps the preview sounding until togglePlayback or the sound switch pauses
            // it, or onDestroy stops it.
            defaultRingtoneModel.mediaPlayer.isLooping = true
            this@ReplyActivity.binding.statusTextView.text = defaultRingtoneModel.ringtoneName
        }
        // The screen opens with contentLayout's option selected: the light theme button is
        // checked, which saveAlarm stores as 0.
        updateRadioGroup(binding.contentLayout)
        // saveAlarm parses this field with toInt, so this prefilled text is what gets stored
        // unless the user edits it.
        binding.phoneEditText.setText("4")
        // Soft keyboard visibility watcher, unregistered when this activity is destroyed
        val keyboardLayoutListener = KeyboardVisibilityEventListener { isOpen ->
            if (isOpen) {
                // The save button is hidden while the keyboard is open, and showViewAfterDelay
                // brings it back 300 ms after the keyboard closes.
                binding.saveButton.visibility = View.GONE
            } else {
                CoroutineScope(Dispatchers.Main).launch { showViewAfterDelay(this@ReplyActivity) }
            }
        }
        getWindow().apply {
            // If the masked soft input mode equals SOFT_INPUT_ADJUST_NOTHING, onCreate aborts with
            // IllegalArgumentException before the keyboard listener is registered.
            if ((attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST and
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            ) {
                throw IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized")
            }
        }
        KeyboardVisibilityEvent.setEventListener(
            this,
            keyboardLayoutListener
        )
        // The four rows contentLayout, timeLayout, durationLayout and settingsLayout match the
        // four branches of updateRadioGroup. Two listener classes with codes 0, 1 and 2 share
        // them.
        binding.contentLayout.apply {
            setOnClickListener(
                ReplyClickListener(
                    this@ReplyActivity,
                    1
                )
            )
        }
        binding.timeLayout.apply {
            setOnClickListener(
                ReplyContactsClickListener(
                    this@ReplyActivity,
                    DEFAULT_FLAGS
                )
            )
        }
        binding.durationLayout.apply {
            setOnClickListener(
                ReplyClickListener(
                    this@ReplyActivity,
                    2
                )
            )
        }

        binding.settingsLayout.apply {
            setOnClickListener(
                ReplyContactsClickListener(
                    this@ReplyActivity,
                    1
                )
            )
        }


        // A contact returned by SelectContactActivity is added, and the chosen row lists the names.
        pickContact = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { DialerUtils.getSerializableExtra(it, "contactInfoModel", ContactInfoModel::class.java) }?.let { contact ->
                pickedContacts.add(contact)
                // The target TextView depends on whatsappRadioButton: if it is checked,
                // selected_contacts_body is used, otherwise except_contacts_body.
                val body = if (binding.whatsappRadioButton.isChecked) com.veldavo.R.id.selected_contacts_body else com.veldavo.R.id.except_contacts_body
                // Duplicates are kept, and a contact with a null name falls back to its number.
                // For example, picking "Ann" and then a nameless contact with number 555 shows
                // "Ann, 555".
                requireViewById<TextView>(body).text = pickedContacts.joinToString { it.displayName ?: it.number.orEmpty() }
            }
        }
        // The callback is empty, so the permission result is not used here. The launcher only
        // serves as an argument to ClickDispatcher.
        val launcher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { }
        binding.logoImage.apply {
            setOnClickListener(
                ClickDispatcher(
                    this@ReplyActivity,
                    2,
                    launcher
                )
            )
        }
        binding.volumeSeekBar.apply {
            // The maximum is the music stream's own maximum, so each progress step maps directly
            // to one volume index.
            max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onProgressChanged(
                    seekBar: SeekBar?, progress: Int, fromUser: Boolean
                ) {
                    // fromUser is not checked, so progress set by code also changes the system
                    // volume.
                    CoroutineScope(Dispatchers.Main).launch {
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC, progress, /* flags = */
                            0
                        )
                        binding.avatarImage.setImageResource(
                            when {
                                progress == 0 -> com.veldavo.R.drawable.ic_volume_mute
                                // The half is computed with integer division. With a max of 15 the
                                // half is 7, so 0 shows mute, 1 to 6 show min, and 7 to 15 show
                                // max.
                                progress < binding.volumeSeekBar.max / 2 -> com.veldavo.R.drawable.ic_volume_min
                                else -> com.veldavo.R.drawable.ic_volume_max
                            }
                        )
                    }
                }
            })
        }
        // Turning the switch on pauses any preview, vibrates once and locks the volume controls
        // with inactive drawables. Turning it off unlocks them but does not resume playback.
        binding.soundSwitch.setOnCheckedChangeListener { isChecked ->
            when {
                isChecked -> {
                    if (isPlaying) {
                        defaultRingtoneModel.mediaPlayer.pause()
                        binding.logoImage.setImageResource(com.veldavo.R.drawable.ic_play)
                        isPlaying = false
                    }
                    // VibratorManager exists from API 31 (S), so older devices use the
                    // VIBRATOR_SERVICE path.
                    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator
                    } else {
                        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            /* milliseconds = */ 200L,
                            /* amplitude = */ VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                    // The seek bar and logo are disabled together, so neither volume nor playback
                    // can be changed while the switch is on.
                    binding.volumeSeekBar.isEnabled = false
                    binding.logoImage.isEnabled = false
                    binding.volumeSeekBar.progressDrawable = ContextCompat.getDrawable(
                        this, com.veldavo.R.drawable.seek_bar_progress_inactive_drawable
                    )
                    binding.volumeSeekBar.thumb = ContextCompat.getDrawable(
                        this, com.veldavo.R.drawable.seek_bar_thumb_inactive_drawable
                    )
                }
                else -> {
                    binding.volumeSeekBar.isEnabled = true
                    binding.logoImage.isEnabled = true
                    binding.volumeSeekBar.progressDrawable = ContextCompat.getDrawable(
                        this, com.veldavo.R.drawable.seek_bar_progress_active_drawable
                    )
                    binding.volumeSeekBar.thumb = ContextCompat.getDrawable(
                        this, com.veldavo.R.drawable.seek_bar_thumb_active_drawable
                    )
                }
            }
        }
        binding.saveButton.apply {
            setOnClickListener(
                ReplyClickListener(
                    this@ReplyActivity,
                    3
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped and then released here.
        defaultRingtoneModel.mediaPlayer.stop()
        defaultRingtoneModel.mediaPlayer.release()
    }

    /**
     * Starts or pauses the ringtone preview and flips isPlaying with the logo icon. It needs
     * defaultRingtoneModel to be assigned first. Pausing keeps the player's position, so the next
     * start resumes where it stopped.
     */
    fun togglePlayback() {
        when {
            isPlaying.not() -> {
                binding.volumeSeekBar.progress.apply {
                    // The seek bar value is applied before start, so the preview plays at the
                    // level the bar shows.
                    audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC, this, /* flags = */ 0
                    )
                }
                binding.logoImage.setImageResource(com.veldavo.R.drawable.ic_pause)
                defaultRingtoneModel.mediaPlayer.start()
                isPlaying = true
            }
            else -> {
                binding.logoImage.setImageResource(com.veldavo.R.drawable.ic_play)
                defaultRingtoneModel.mediaPlayer.pause()
                isPlaying = false
            }
        }
    }

    /**
     * Checks one radio button for the given row and clears the others. Rows are matched by
     * equality against the bound views. The settingsLayout branch returns early after checking the
     * dark theme button, so only the first three branches reach the shared uncheck of
     * darkThemeRadioButton. Any other view returns with nothing changed.
     */
    fun updateRadioGroup(view: ConstraintLayout) {
        when (view) {
            binding.contentLayout -> {
                binding.lightThemeRadioButton.isChecked = true
                binding.smsRadioButton.isChecked = false
                binding.whatsappRadioButton.isChecked = false
            }
            binding.timeLayout -> {
                binding.lightThemeRadioButton.isChecked = false
                binding.smsRadioButton.isChecked = true
                binding.whatsappRadioButton.isChecked = false
            }
            binding.durationLayout -> {
                binding.lightThemeRadioButton.isChecked = false
                binding.smsRadioButton.isChecked = false
                binding.whatsappRadioButton.isChecked = true
            }
            binding.settingsLayout -> {
                binding.lightThemeRadioButton.isChecked = false
                binding.smsRadioButton.isChecked = false
                binding.whatsappRadioButton.isChecked = false
                binding.darkThemeRadioButton.isChecked = true
                return
            }
            else -> return
        }
        binding.darkThemeRadioButton.isChecked = false
    }
}
