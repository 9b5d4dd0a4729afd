/*
 * Holds the views of a dialpad and turns a key press into text in its EditText, with an optional
 * DTMF tone and a short vibration. onClick inserts the key's string at the cursor and passes the
 * whole text to textListener. Meanwhile a background coroutine plays feedback according to
 * tonesEnabled and vibrateEnabled. The row fields only keep the passed layouts as plain Views.
 */
package app.dialer.ui

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Dialpad(
    context: Context,
    appCompatEditText: AppCompatEditText,
    one: ConstraintLayout,
    two: ConstraintLayout,
    three: ConstraintLayout,
    four: ConstraintLayout,
    five: ConstraintLayout,
    six: ConstraintLayout,
    seven: ConstraintLayout,
    eight: ConstraintLayout,
    nine: ConstraintLayout,
    zero: ConstraintLayout,
    star: ConstraintLayout,
    hash: ConstraintLayout,
    callButtonLayout: LinearLayoutCompat,
    messagesButtonLayout: LinearLayoutCompat,
    videoButtonLayout: LinearLayoutCompat
) {

    /**
     * Read by each onClick coroutine; it is false by default, so no tone plays until a caller
     * turns it on.
     */
    @JvmField
    var tonesEnabled: Boolean = false
    @JvmField
    var vibrateEnabled: Boolean = false
    @JvmField
    val context: Context = context
    @JvmField
    val editText: EditText = appCompatEditText
    val row1: View = one
    val row2: View = two
    val row3: View = three
    val row4: View = four
    val row5: View = five
    val row6: View = six
    val row7: View = seven
    val row8: View = eight
    val row9: View = nine
    val row10: View = zero
    val row11: View = star
    val row12: View = hash
    val row13: View = callButtonLayout
    val row14: View = messagesButtonLayout
    val row15: View = videoButtonLayout
    /**
     * Shared by every key press, with volume 50 on a 0–100 scale, routed through the music stream.
     */
    var toneGenerator: ToneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, 50)
    @JvmField
    var textListener: ((String) -> Unit)? = null


    /**
     * Feedback runs on Dispatchers.Default and is not awaited, so the text is updated right away.
     * Exceptions from the tone or the vibration go to DialpadErrorHandler.
     */
    fun onClick(string: String, vibrationOn: Boolean) {
        GlobalScope.launch(DialpadErrorHandler() + Dispatchers.Default) {
            // The tone and the vibration both run only when vibrationOn is true, and each also
            // needs its own flag.
            if (vibrationOn) {

                if (tonesEnabled) {
                    // Digits map to their own DTMF tone. "#" maps to the pound tone, and any other
                    // string, such as "*", to the star tone.
                    val tone = when (string) {
                        "1" -> ToneGenerator.TONE_DTMF_1
                        "2" -> ToneGenerator.TONE_DTMF_2
                        "3" -> ToneGenerator.TONE_DTMF_3
                        "4" -> ToneGenerator.TONE_DTMF_4
                        "5" -> ToneGenerator.TONE_DTMF_5
                        "6" -> ToneGenerator.TONE_DTMF_6
                        "7" -> ToneGenerator.TONE_DTMF_7
                        "8" -> ToneGenerator.TONE_DTMF_8
                        "9" -> ToneGenerator.TONE_DTMF_9
                        "0" -> ToneGenerator.TONE_DTMF_0
                        "#" -> ToneGenerator.TONE_DTMF_P
                        else -> ToneGenerator.TONE_DTMF_S
                    }
                    // The previous tone is stopped first, so fast presses restart the sound, and
                    // each tone lasts 100 ms.
                    toneGenerator.stopTone()
                    toneGenerator.startTone(tone, 100)
                }


                if (vibrateEnabled) vibrate(this@Dialpad)
            }
        }

        editText.requestFocus()
        // Inserted at selectionStart, so a key lands at the cursor, or before a selection, rather
        // than always at the end.
        editText.text.insert(editText.selectionStart, string)
        textListener?.invoke(editText.text.toString())
    }

    /**
     * Prints and discards exceptions from the feedback coroutine, so they do not crash the app.
     */
    private class DialpadErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            return
        }
    }

    companion object {
        @JvmStatic
        fun vibrate(dialpad: Dialpad) {
            // From API level S on, the vibrator is obtained through VibratorManager, while older
            // levels use VIBRATOR_SERVICE directly.
            val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (dialpad.context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                dialpad.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            // One 45 ms pulse, where -1 is VibrationEffect.DEFAULT_AMPLITUDE, the device's default
            // strength.
            vibrator.vibrate(VibrationEffect.createOneShot(45, -1))
        }
    }
}
