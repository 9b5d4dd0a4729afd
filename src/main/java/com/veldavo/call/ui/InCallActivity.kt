/*
 * Shows one incoming, ongoing or finished call screen at a time in a single fragment container,
 * and can appear over the lock screen with the screen turned on. It takes call events from the
 * presenter in PresenterHolder as a state listener and a speaker listener, registering in onCreate
 * and removing itself in onDestroy. The callState field records which screen is showing, so a
 * repeated event does not rebuild the same fragment. After the finished screen is shown, a timer
 * held in compositeDisposable closes the activity and its task. Any later screen change clears
 * that timer first.
 */
package com.veldavo.call.ui

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.telecom.Call
import android.util.Log
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.veldavo.R
import app.databinding.FragmentContainerBaseBinding
import app.callcontrol.CallActionIds
import app.callcontrol.DisconnectIds
import app.callcontrol.FinishedCallFragment
import holders.PresenterHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.call.presenter.InCallPresenter
import app.dialer.ui.TabPreferences
import java.util.concurrent.TimeUnit

class InCallActivity : AppCompatActivity(), InCallPresenter.CallStateListener, InCallPresenter.SpeakerListener {

    /**
     * Shared by all instances. It holds the fragment last passed to addFragment or
     * replaceFragment, so the close timer and commitCurrentFragment can reach it.
     */
    companion object{
        @JvmField
        var currentFragment : Fragment? = null
    }

    private lateinit var appSettings: TabPreferences
    // Shown fragment: 1 ringing, 2 in call, 3 finished
    private var callState: Int = 0
    private var compositeDisposable = CompositeDisposable()

    /**
     * Removes the tracked fragment synchronously. If commitNow throws IllegalStateException, the
     * removal is retried with commitNowAllowingStateLoss. The field is not cleared afterwards.
     */
    private fun commitCurrentFragment() {
        currentFragment ?: return
        try {
            supportFragmentManager.beginTransaction().apply {
                currentFragment?.let { remove(it) }
                commitNow()
            }
        } catch (e: IllegalStateException) {
            supportFragmentManager.beginTransaction().apply {
                currentFragment?.let { remove(it) }
                commitNowAllowingStateLoss()
            }
        }
    }


    /**
     * Fades between screens. commit is asynchronous, but currentFragment points to the new
     * fragment at once.
     */
    private fun replaceFragment(fragment: Fragment) {
        currentFragment = fragment
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            replace(R.id.fragment_container_view, fragment, null)
            commit()
        }
    }


    /**
     * Used for the first screen in onCreate, so that screen appears without a transition
     * animation.
     */
    private fun addFragment(fragment: Fragment) {
        currentFragment = fragment
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container_view, fragment, null)
            commit()
        }
    }


    /**
     * Caps text scale at the default. For example, a system fontScale of 1.3 becomes 1.0, while
     * 0.85 is left unchanged. The override is applied before the base context is attached.
     */
    override fun attachBaseContext(newBase: Context?) {
        val originalConfig = newBase?.resources?.configuration
        if (originalConfig != null && originalConfig.fontScale > 1.0f) {
            val revertedConfig = Configuration(originalConfig)
            revertedConfig.fontScale = 1.0f // Reset the font scale to default
            applyOverrideConfiguration(revertedConfig)
        }
        super.attachBaseContext(newBase)
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        appSettings = TabPreferences(this)
        // The night mode is set before super.onCreate so that the theme matches it. A missing
        // preference means 2, which follows the system; any other stored value leaves the mode as
        // it is.
        when(appSettings.prefs.getInt("day_night_mode", 2)){
            0 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            1 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            2 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }

        super.onCreate(savedInstanceState)

        // These registrations are undone in onDestroy. isAnswering stays true until then.
        PresenterHolder.presenter?.addStateListener(this)
        PresenterHolder.presenter?.speakerListeners?.add(this)

        PresenterHolder.presenter?.apply {
            clearListeners.forEach { it.onClear() }
            isAnswering = true
        }

        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        window.let {
            if (SDK_INT >= Build.VERSION_CODES.R) {
                it.setDecorFitsSystemWindows(false)
            } else {
                WindowCompat.setDecorFitsSystemWindows(it, false)
            }
            // let returns the insets controller, and also uses it. Hiding and then showing the
            // system bars leaves them visible over the edge-to-edge layout.
            WindowInsetsControllerCompat(it, it.decorView)
        }.also {
            it.hide(WindowInsetsCompat.Type.systemBars())
            it.show(WindowInsetsCompat.Type.systemBars())
        }


        val binding = DataBindingUtil.setContentView<FragmentContainerBaseBinding>(this, R.layout.activity_in_call)

        // These let the call screen appear over the keyguard, wake the display and ask for the
        // keyguard to be dismissed.
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)

        val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        km.requestDismissKeyguard(this, null)

        resetDisposables()

        // 2 is the default. When the "isCallAnswer" extra is true, the in-call screen is shown
        // without asking the presenter. A null presenter or a state other than ringing or
        // disconnecting/disconnected also ends on screen 2.
        callState = 2
        val isFinishing = intent.extras?.getBoolean("isCallAnswer") == true
        if(isFinishing){
            addFragment(DisconnectIds())
        }else{
            when (PresenterHolder.presenter?.getState2()) {
                Call.STATE_RINGING -> {
                    addFragment(CallActionIds())
                    callState = 1
                }
                Call.STATE_DISCONNECTING, Call.STATE_DISCONNECTED -> {
                    addFragment(FinishedCallFragment())
                    callState = 3
                }
                else -> {
                    addFragment(DisconnectIds())
                }
            }
        }
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it later, so a fresh one is needed
     * before new timers are added.
     */
    fun resetDisposables(){
        compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Disposing here stops a pending close timer from firing after the activity is gone.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
        PresenterHolder.presenter?.removeStateListener(this)
        PresenterHolder.presenter?.speakerListeners?.remove(this)
        PresenterHolder.presenter?.isAnswering = false
    }

    /**
     * Told when the last call ended (the flag: it was missed). An ended call shows the finished
     * screen once, then closes after "call_delay_duration" seconds (default 3); a missed call
     * closes at once. Any earlier timer is cancelled first, so only one
     * close is pending.
     */
    override fun onSpeakerChanged(isSpeaker: Boolean) {
        if(!isSpeaker){
            // Cancels an earlier timer so that only the new delay counts.
            if(compositeDisposable.size() > 0) resetDisposables()
            if(callState != 3){
                replaceFragment(FinishedCallFragment())
                callState = 3
            }
            // The delay is read in seconds and counted on the io scheduler, with the result
            // delivered on the main thread. For example, a value of 5 closes the screen five
            // seconds later.
            compositeDisposable.add(Observable.timer(appSettings.prefs.getLong("call_delay_duration", 3L), TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The cast fails, and the exception is ignored, whenever the tracked fragment
                    // is not a FinishedCallFragment. In that case the buttons are simply not
                    // disabled.
                    try {
                        (currentFragment as FinishedCallFragment).apply {
                            Log.d("Ram__", "disableButtons: ")
                            binding.callButton.isEnabled = false
                            binding.messageButton.isEnabled = false
                        }
                    }catch (e: Exception){}

                    // Removes the fragment and then closes the activity, also removing its task
                    // from recents.
                    commitCurrentFragment()
                    finishAndRemoveTask()
                }
            )
        }else{
            commitCurrentFragment()
            finishAndRemoveTask()
        }
    }

    /**
     * Ringing maps to screen 1, and every other state maps to screen 2. A state matching the
     * current screen returns early. Otherwise resetDisposables drops any pending close. For
     * example, with callState 3 and a timer running, a ringing event cancels the timer and shows
     * CallActionIds.
     */
    override fun onCallStateChanged(state: Int) {
        when (state) {
            Call.STATE_RINGING -> {
                if(callState == 1) return
                resetDisposables()
                replaceFragment(CallActionIds())
                callState = 1
            }
            else -> {
                if(callState == 2) return
                resetDisposables()
                replaceFragment(DisconnectIds())
                callState = 2
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows the intent to be started from a non-activity context. The
     * intent carries no extras, so onCreate chooses the screen from the presenter state.
     */
    class IntentFactory {
        companion object {
            @JvmStatic
            fun createIntent(
                context: Context,

                ): Intent {
                return Intent(context, InCallActivity::class.java)
                    .setFlags(
                            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                                    or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
            }
        }
    }
}
