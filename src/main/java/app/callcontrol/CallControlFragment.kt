/*
 * Draws the in-call control panel (mute, speaker, hold, add-call, Bluetooth, keypad) and redraws
 * it whenever the shared presenter or audio router reports a change. The fragment registers itself
 * as a listener with the objects in PresenterHolder and AudioControllerHolder in onCreate and
 * removes itself in onDestroy. Every callback, plus the first draw in onCreateView, ends in
 * updateCallControls, which reads the call state and CallAudioState and sets each icon to active,
 * inactive or disabled. The icon helpers all touch binding, so they depend on onCreateView having
 * run first. Showing the Bluetooth device name needs BLUETOOTH_CONNECT, which is requested through
 * a launcher registered in onCreate.
 */
package app.callcontrol

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telecom.Call
import android.telecom.CallAudioState
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.animation.ClickHandler
import app.call.controls.CallControlListener
import app.call.controls.DialpadListener
import app.call.presenter.AudioRouteManager
import app.call.presenter.InCallPresenter
import app.databinding.ActiveCallBinding
import holders.AudioControllerHolder
import holders.PresenterHolder

class CallControlFragment : Fragment(), InCallPresenter.CallStateListener,
    AudioRouteManager.AudioRouteListener, InCallPresenter.UiListener {
	/**
	 * Assigned only in onCreateView; every icon helper and updateCallControls reads it.
	 */
	lateinit var binding: ActiveCallBinding
	/**
	 * Must be registered while the fragment is being created, because AndroidX rejects
	 * registration once the fragment is STARTED. A denial only shows a toast.
	 */
	lateinit var bluetoothPermissionLauncher: ActivityResultLauncher<String>

	// Falls back to the first supported device when none is active.
	fun findBluetoothDevice(): BluetoothDevice? {
		val currentBluetoothDevice =
			AudioControllerHolder.audioRouter?.audioState?.activeBluetoothDevice
		if (currentBluetoothDevice != null) return currentBluetoothDevice
		// takeIf guards first(), which would throw on an empty list. Null comes back when the
		// router, its state or the list is missing or empty.
		return AudioControllerHolder.audioRouter?.audioState?.supportedBluetoothDevices?.takeIf { it.isNotEmpty() }?.first()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// These three registrations pair with the three removals in onDestroy. If the presenter or
		// router is null at this point, the fragment never receives updates from it.
		PresenterHolder.presenter?.addStateListener(this)
		AudioControllerHolder.audioRouter?.listeners?.add(this)
		PresenterHolder.presenter?.uiListeners?.add(this)
		val bluetoothManager = requireContext()
			.getSystemService(
				Context.BLUETOOTH_SERVICE
			) as BluetoothManager
		bluetoothManager.adapter
		bluetoothPermissionLauncher = registerForActivityResult(
			ActivityResultContracts.RequestPermission()
		) { isGranted ->
			if (!isGranted)
				Toast.makeText(
					context,
					getString(com.veldavo.R.string.permission_granted_failed),
					Toast.LENGTH_SHORT
				).show()
		}
	}

	fun hasBluetoothPermission(): Boolean {
		// This permission exists from API 31 on, and the only caller of this check is reached
		// through the API 31+ branch of updateCallControls.
		val permission = Manifest.permission.BLUETOOTH_CONNECT
		return requireContext().checkSelfPermission(permission) ==
				PackageManager.PERMISSION_GRANTED
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// attachToRoot is false because the fragment manager attaches the returned root itself.
		binding = DataBindingUtil.inflate(
			LayoutInflater.from(requireContext()),
			com.veldavo.R.layout.fragment_call_control_first,
			container,
			false
		)
		binding.addCallIcon.setOnClickListener(
			ClickHandler(5, this)
		)
		// Draws the panel once from the current state. If the presenter, call state or audio state
		// is null, the icons keep their layout defaults until a callback arrives.
		PresenterHolder.presenter?.getCallState()?.let {
			updateCallControls(
				it, AudioControllerHolder.audioRouter?.audioState
			)
		}
		binding.key1Text.setOnClickListener(DialpadListener(2))
		binding.key2Text.setOnClickListener(CallControlListener(3))
		binding.key3Text.setOnClickListener(DialpadListener(3))
		binding.key4Text.setOnClickListener(CallControlListener(4))
		binding.key5Text.setOnClickListener(DialpadListener(4))
		binding.key6Text.setOnClickListener(CallControlListener(5))
		binding.key7Text.setOnClickListener(DialpadListener(5))
		binding.key8Text.setOnClickListener(CallControlListener(6))
		binding.key9Text.setOnClickListener(DialpadListener(6))
		binding.keyAsteriskText.setOnClickListener(CallControlListener(1))
		binding.key0Text.setOnClickListener(DialpadListener(1))
		binding.keyHashtagText.setOnClickListener(CallControlListener(2))
		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		PresenterHolder.presenter?.removeStateListener(this)
		AudioControllerHolder.audioRouter?.listeners?.remove(this)
		PresenterHolder.presenter?.uiListeners?.remove(this)
	}

	/**
	 * The passed audioState is not read. The router's stored state is used instead, together with
	 * the presenter's call state.
	 */
	override fun onAudioStateChanged(audioState: CallAudioState) {
		val callState = PresenterHolder.presenter?.getCallState()
		updateCallControls(callState, AudioControllerHolder.audioRouter?.audioState)

	}

	/**
	 * Unlike onAudioStateChanged, this skips the call when the call state is null.
	 */
	override fun onUiRefresh() {
		PresenterHolder.presenter?.getCallState()?.let {
			updateCallControls(
				it, AudioControllerHolder.audioRouter?.audioState
			)
		}
	}

	/**
	 * Only mute, hold, add-call and Bluetooth have a disabled look. Any other view, such as
	 * speaker or keypad, returns early with nothing changed.
	 */
	fun setIconDisabled(view: AppCompatImageView) {
		val textView: TextView
		when (view) {
			binding.muteIcon -> {
				binding.muteIcon.isEnabled = false
				binding.muteIcon.setImageResource(com.veldavo.R.drawable.ic_mute_disable)
				textView = binding.muteText
			}

			binding.holdIcon -> {
				binding.holdIcon.isEnabled = false
				binding.holdIcon.setImageResource(com.veldavo.R.drawable.ic_hold_disable)
				textView = binding.holdText
			}

			binding.addCallIcon -> {
				binding.addCallIcon.isEnabled = false
				binding.addCallIcon.setImageResource(com.veldavo.R.drawable.ic_add_call_disable)
				textView = binding.addCallText
			}

			binding.bluetoothIcon -> {
				binding.bluetoothIcon.isEnabled = false
				binding.bluetoothIcon.setImageResource(com.veldavo.R.drawable.ic_bluetooth_disable)
				textView = binding.bluetoothDevice
			}

			else -> return
		}
		textView.setTextColor(
			ContextCompat.getColor(requireContext(), com.veldavo.R.color.call_font_disable)
		)
	}

	/**
	 * Only add-call gets its image reset here. Mute, hold and Bluetooth keep whatever image the
	 * caller set, which is why setIconActive and setIconInactive set the image before calling
	 * this.
	 */
	fun setIconEnabled(view: AppCompatImageView) {
		val textView: TextView
		when (view) {
			binding.muteIcon -> {
				binding.muteIcon.isEnabled = true
				textView = binding.muteText
			}

			binding.holdIcon -> {
				binding.holdIcon.isEnabled = true
				textView = binding.holdText
			}

			binding.addCallIcon -> {
				binding.addCallIcon.isEnabled = true
				binding.addCallIcon.setImageResource(com.veldavo.R.drawable.ic_add_call)
				textView = binding.addCallText
			}

			binding.bluetoothIcon -> {
				binding.bluetoothIcon.isEnabled = true
				textView = binding.bluetoothDevice
			}

			else -> return
		}
		textView.setTextColor(
			ContextCompat.getColor(requireContext(), com.veldavo.R.color.call_font1)
		)
	}

	/**
	 * Shows the device name only when a device is found and BLUETOOTH_CONNECT is granted;
	 * otherwise it shows the generic label, and asks for the permission if it is missing.
	 */
	fun updateBluetoothName() {
		val bluetoothDevice = findBluetoothDevice()
		if (bluetoothDevice != null && hasBluetoothPermission()) {
			binding.bluetoothDevice.text = bluetoothDevice.name
		} else {
			binding.bluetoothDevice.text = getString(com.veldavo.R.string.bluetooth)
			// updateCallControls calls this on every redraw, so the request is launched again on
			// each redraw while the permission is missing.
			if (!hasBluetoothPermission()) bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
		}
	}

	fun setIconInactive(view: AppCompatImageView) {
		// Views outside these five map to 0, and setImageResource(0) clears the image.
		val iconResId = when (view) {
			binding.muteIcon -> com.veldavo.R.drawable.ic_mute_inactive
			binding.speakerIcon -> com.veldavo.R.drawable.ic_speaker_inactive
			binding.holdIcon -> com.veldavo.R.drawable.ic_hold_inactive
			binding.bluetoothIcon -> com.veldavo.R.drawable.ic_bluetooth_inactive
			binding.keypadIcon -> com.veldavo.R.drawable.ic_keypad_inactive
			else -> 0
		}
		// The background drawable is what tells inactive from active. The following setIconEnabled
		// call undoes an earlier disable and restores the normal label colour.
		view.setBackgroundResource(com.veldavo.R.drawable.call_icon_drawable)
		view.setImageResource(iconResId)
		setIconEnabled(view)
	}

	fun setIconActive(view: AppCompatImageView) {
		val iconResId = when (view) {
			binding.muteIcon -> com.veldavo.R.drawable.ic_mute_active
			binding.speakerIcon -> com.veldavo.R.drawable.ic_speaker_active
			binding.holdIcon -> com.veldavo.R.drawable.ic_hold_active
			binding.bluetoothIcon -> com.veldavo.R.drawable.ic_bluetooth_active
			binding.keypadIcon -> com.veldavo.R.drawable.ic_keypad_active
			else -> 0
		}
		view.setBackgroundResource(com.veldavo.R.drawable.call_icon_drawable_enable)
		view.setImageResource(iconResId)
		setIconEnabled(view)
	}

	override fun onCallStateChanged(state: Int) {
		updateCallControls(
			state, AudioControllerHolder.audioRouter?.audioState
		)
	}

	@SuppressLint("SetTextI18n")
	fun updateCallControls(callState: Int?, audioState: CallAudioState?) {
		// Returns without touching any view if either state is unknown.
		if (callState == null || audioState == null) return
		val isMuted = audioState.isMuted
		val isSpeaker = audioState.route == CallAudioState.ROUTE_SPEAKER
		val isBluetooth = audioState.route == CallAudioState.ROUTE_BLUETOOTH
		// Mute is offered only when the active call reports CAPABILITY_MUTE. A null presenter,
		// call or details counts as not capable, and the icon is disabled.
		if (PresenterHolder.presenter?.activeCall?.details?.can(Call.Details.CAPABILITY_MUTE) == true) {
			if (isMuted) setIconActive(binding.muteIcon) else setIconInactive(binding.muteIcon)
		} else {
			setIconDisabled(binding.muteIcon)
		}
		if (isSpeaker) setIconActive(binding.speakerIcon) else setIconInactive(binding.speakerIcon)
		// While an answer is pending, the DTMF keypad replaces the mute, hold and add-call buttons
		// and the keypad icon shows active. Otherwise the keypad is hidden and those buttons
		// return.
		if (PresenterHolder.presenter?.hasPendingAnswer == true) {
			setIconActive(binding.keypadIcon)
			binding.muteButton.visibility = View.GONE
			binding.holdButton.visibility = View.GONE
			binding.addCallButton.visibility = View.GONE
			binding.dtmfKeypadLayout.visibility = View.VISIBLE
		} else {
			setIconInactive(binding.keypadIcon)
			binding.dtmfKeypadLayout.visibility = View.GONE
			binding.muteButton.visibility = View.VISIBLE
			binding.holdButton.visibility = View.VISIBLE
			binding.addCallButton.visibility = View.VISIBLE
		}
		// Bluetooth control applies only on API 31 (S) and later. On API 30 the icon is disabled
		// whatever the route, and the device name is not refreshed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			if (isBluetooth) setIconActive(binding.bluetoothIcon) else setIconInactive(binding.bluetoothIcon)
			updateBluetoothName()
		} else {
			setIconDisabled(binding.bluetoothIcon)
		}
		// Example: canAnswerOrSwap true with STATE_HOLDING gives the active hold icon, and any
		// other state gives inactive. If canAnswerOrSwap is false, the icon is disabled regardless
		// of state.
		if (PresenterHolder.presenter?.canAnswerOrSwap() == true) {
			if (callState == Call.STATE_HOLDING) {
				setIconActive(binding.holdIcon)
			} else {
				setIconInactive(binding.holdIcon)
			}
		} else {
			setIconDisabled(binding.holdIcon)
		}
		// A missing holder or service yields null, which disables add-call just as false does.
		val canAddCall = AudioControllerHolder.inCallService?.inCallService?.canAddCall()
		if (canAddCall == true) {
			setIconEnabled(binding.addCallIcon)
		} else {
			setIconDisabled(binding.addCallIcon)
		}
		// Listeners are rebuilt on every redraw so each one captures the current speaker, mute and
		// Bluetooth flags. A click therefore acts on the state seen at the last redraw.
		binding.speakerIcon.setOnClickListener(SpeakerClickListener(isSpeaker))
		binding.muteIcon.setOnClickListener(MuteClickListener(isMuted))
		binding.holdIcon.setOnClickListener(CallControlListener(7))
		binding.bluetoothIcon.setOnClickListener(
			BluetoothClickListener(isBluetooth, this)
		)
		binding.keypadButton.setOnClickListener(CallControlListener(8))
	}

	companion object {
		const val NONE = 0
		const val REQUEST_CODE = 0
	}
}
