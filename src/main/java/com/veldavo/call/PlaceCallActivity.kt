/*
 * Handles an ACTION_CALL intent that carries a number and places that call through Telecom,
 * closing itself in every outcome. onCreate stores the URI in callUri and, if the app is not the
 * default dialer, asks for that role through a launcher whose result callback calls placeCall.
 * placeCall hands star-and-hash codes to a plain ACTION_CALL activity. For other numbers it
 * resolves a phone account first and passes it, with audio-only and speaker-off extras, to
 * TelecomManager.placeCall.
 */
package com.veldavo.call

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telecom.TelecomManager
import android.telecom.VideoProfile
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.dialer.DialerUtils

class PlaceCallActivity : AppCompatActivity() {

    lateinit var telecomManager: TelecomManager
    lateinit var defaultAppPermissionResult: ActivityResultLauncher<Intent>
    /**
     * Set in onCreate before either path can reach placeCall, which reads it both directly and
     * through the launcher callback.
     */
    var callUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidX requires registration before the activity is started, so this must stay in
        // onCreate. The callback ignores the result code, so the call is attempted even if the
        // default-dialer request is declined.
        defaultAppPermissionResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            placeCall()
        }

        telecomManager = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        val action = intent.action
        // Any other action, or ACTION_CALL without data, closes the activity at once.
        if (Intent.ACTION_CALL == action && intent.data != null) {
            callUri = intent.data
            if (!DialerUtils.isDefaultDialer(this)) {
                DialerUtils.requestDefaultDialer(this, defaultAppPermissionResult)
            } else {
                placeCall()
            }
        } else {
            finish()
        }
    }

    @SuppressLint("MissingPermission")
    fun placeCall() {
        try {
            val number = callUri.toString()
            // MMI/USSD codes are handed to the system dialer directly
            if (number.startsWith("*") && number.endsWith("#")) {
                startActivity(Intent(Intent.ACTION_CALL, callUri))
            } else {
                // The callback receives null when no account is resolved; then nothing is placed
                // and the activity only finishes.
                DialerUtils.resolveCallAccount(
                    activity = this,
                    intent = intent,
                    phoneNumber = number,
                ) { phoneAccount ->
                    if (phoneAccount != null) {
                        val extras = Bundle()
                        extras.putParcelable(
                            TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE,
                            phoneAccount,
                        )
                        // With DEFAULT_STATE equal to STATE_AUDIO_ONLY this comparison is false,
                        // so calls start without video.
                        extras.putBoolean(
                            TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE,
                            VideoProfile.STATE_BIDIRECTIONAL == DEFAULT_STATE,
                        )
                        extras.putBoolean(
                            TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE,
                            false,
                        )
                        telecomManager.placeCall(callUri, extras)
                    }
                    // Runs whether or not an account was found, so the activity never outlives the
                    // call request.
                    finish()
                }
            }
        } catch (e: Exception) {
            // A failure thrown inside the try block closes the activity without placing the call
            // or telling the user.
            finish()
        }
    }

    companion object{
        const val DEFAULT_STATE = VideoProfile.STATE_AUDIO_ONLY
    }
}
