/*
 * Shows one contact in a bottom sheet: its name, then either a circle-cropped photo or an
 * uppercase first letter, with action buttons wired to click-listener objects that receive this
 * sheet and an action index. A background job started from onCreateView looks up the contact's
 * numbers. The sheet is also the listener for the number chooser: onNumberSelected stores and
 * displays the choice, and onDismiss is forwarded to the sheet's own optional listener. WhatsApp
 * menu callbacks run only while the fragment is attached, and most of them start jobs on
 * GlobalScope.
 */
package app.calllog.sheet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.adapters.WhatsappMenuAdapter
import app.databinding.ContactItemBindingBase2
import app.dialer.ui.ContactHelper
import app.dialer.ui.LoggingExceptionHandler
import app.dialer.ui.OpenWhatsappContactJob
import app.dialer.ui.PrintingExceptionHandler
import app.dialer.ui.StackTraceExceptionHandler
import app.dialer.ui.StartWhatsappVideoCallJob
import app.dialer.ui.StartWhatsappVoiceCallJob
import app.replies.ExceptionLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldavo.R
import dialer.model.ContactAllNumbersLookupModel
import dialer.model.ContactInfoModel
import dialer.model.NumberModel
import dialer.model.WhatsappModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * With no photo, avatarOnly true fills the letter background with contactInfo.randomColor; false
 * uses a fixed font colour and drawable.
 */
class ContactInfoSheet(
    @JvmField
    val contactInfo: ContactInfoModel,
    @JvmField
    val listener: Listener? = null,
    @JvmField
    val avatarOnly: Boolean = true
) : BottomSheetDialogFragment(), ContactEditFragment.Listener, WhatsappMenuAdapter.WhatsappMenuListener {

    /**
     * Assigned in onCreateView, so onNumberSelected called before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContactItemBindingBase2

    @JvmField
    var contactResult: ContactAllNumbersLookupModel? = null
    @JvmField
    var primarySheet: ContactEditFragment? = null
    @JvmField
    var contactSheet: ContactBottomSheetFragment? = null

    /**
     * Null until onNumberSelected runs; holds the last number reported.
     */
    @JvmField
    var selectedNumber: NumberModel? = null

    @SuppressLint("SetTextI18n")
    override fun onNumberSelected(numberModel: NumberModel) {
        selectedNumber = numberModel
        // If the type label is "Mobile" and the number is "12345", the text becomes "Mobile,
        // 12345".
        binding.primaryNumber.text =
            ContactHelper.getPhoneTypeLabel(requireContext(), numberModel.type) + ", " + numberModel.number
    }

    /**
     * Executes [block] only if the fragment is attached to a context.
     */
    fun checkIfFragmentAttached(block: Context.() -> Unit) {
        // When the fragment is detached, the block is skipped silently, so requireContext is never
        // reached and cannot throw.
        if (!isAdded || context == null) return
        block(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflater1 = LayoutInflater.from(requireContext())
        // attachToRoot is false because the fragment attaches the returned root view itself;
        // container only supplies layout parameters.
        binding = DataBindingUtil.inflate(inflater1, R.layout.contact_bottom_sheet, container, false)
        binding.contactName.text = contactInfo.displayName
        if (contactInfo.photoUri != null) {
            // INVISIBLE rather than GONE keeps both avatar views taking up space, so the layout
            // does not shift.
            binding.letterImage.visibility = View.INVISIBLE
            binding.image.visibility = View.VISIBLE
            Glide.with(requireContext().applicationContext)
                .load(contactInfo.photoUri)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.image)
        } else {
            binding.image.visibility = View.INVISIBLE
            binding.letterImage.visibility = View.VISIBLE
            // A null or empty name gives an empty letter; "anna" gives "A".
            binding.letterImage.text = contactInfo.displayName?.takeIf { it.isNotEmpty() }
                ?.get(0)
                ?.toString()
                ?.uppercase()
                ?: ""
            if (avatarOnly) {
                binding.letterImage.setBackgroundResource(contactInfo.randomColor)
            } else {
                binding.letterImage.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.contact_image_font)
                )
                binding.letterImage.setBackgroundResource(R.drawable.letter_image_background)
            }
        }

        // Get details about primary and secondary numbers
        // SetupUiCoroutine looks them up, picks selectedNumber and starts the view steps on the
        // main thread.
        CoroutineScope(Dispatchers.IO + ExceptionLogger()).launch(
            block = SetupUiCoroutine(this, null) as suspend CoroutineScope.() -> Unit
            )

        // The second argument selects the action inside each listener class, so the same value in
        // the two classes means different actions.
        // call_button dials, message_button sends an SMS and see_contact_button opens the contact
        // screen.
        binding.allNumbersLayout.setOnClickListener(CallLogOptionsClickListener(this, 0))

        binding.seeContactButton.setOnClickListener(CallLogContactClickListener(this, 1))

        binding.callButton.setOnClickListener(CallLogContactClickListener(this, 0))

        binding.messageButton.setOnClickListener(CallLogOptionsClickListener(this, 1))

        binding.whatsappActionsButton.setOnClickListener(CallLogOptionsClickListener(this, 2))

        return binding.root
    }

    /**
     * Called by the number chooser; with no listener, nothing happens.
     */
    override fun onDismiss() {
        listener?.onDismiss()
    }


    /**
     * Separate from ContactEditFragment.Listener: it reports only dismissal to whoever created
     * this sheet.
     */
    interface Listener {
        fun onDismiss()
    }

    /**
     * GlobalScope jobs are not tied to this fragment, so they keep running after the sheet closes;
     * the context is captured when the job is created.
     */
    override fun onVideoCallClick(whatsappModel: WhatsappModel) {
        checkIfFragmentAttached {
            GlobalScope.launch(
                PrintingExceptionHandler(),
                block = StartWhatsappVideoCallJob(contactInfo, requireContext(), whatsappModel)
                        as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Same pattern as the video call, but a different exception handler receives failures.
     */
    override fun onVoiceCallClick(whatsappModel: WhatsappModel) {
        checkIfFragmentAttached {
            GlobalScope.launch(
                StackTraceExceptionHandler(),
                block = StartWhatsappVoiceCallJob(contactInfo, requireContext(), whatsappModel)
                        as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Each WhatsApp action passes its own exception handler type to launch.
     */
    override fun onSearchClick(whatsappModel: WhatsappModel) {
        checkIfFragmentAttached {
            GlobalScope.launch(
                LoggingExceptionHandler(),
                block = OpenWhatsappContactJob(whatsappModel, requireContext())
                        as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun onMessageClick(whatsappModel: WhatsappModel) {
        checkIfFragmentAttached {
            val sendIntent = Intent(Intent.ACTION_VIEW)
            // The number is put into the link as stored, with no reformatting; setPackage limits
            // the intent to that one package before it is wrapped in a chooser.
            sendIntent.data = Uri.parse("https://wa.me/${whatsappModel.contactNumberModel.number}")
            sendIntent.setPackage("com.whatsapp")
            requireContext().startActivity(Intent.createChooser(sendIntent, "Share with"))
        }
    }
}
