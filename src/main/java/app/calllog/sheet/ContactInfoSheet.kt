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
import app.databinding.ContactItemBindingBase
import app.dialer.ui.CallContactLookup
import app.dialer.ui.ContactHelper
import app.dialer.ui.LoggingExceptionHandler
import app.dialer.ui.OpenWhatsappContactJob
import app.dialer.ui.PrintingExceptionHandler
import app.dialer.ui.StackTraceExceptionHandler
import app.dialer.ui.StartWhatsappVideoCallJob
import app.dialer.ui.StartWhatsappVoiceCallJob
import com.bumptech.glide.Glide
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
import kotlinx.coroutines.withContext

/**
 * Bottom sheet for one contact. When there is no photo, avatarOnly picks the letter styling: the
 * contact's own color or a fixed background.
 */
class ContactInfoSheet(
    val contactInfo: ContactInfoModel,
    val listener: Listener? = null,
    val avatarOnly: Boolean = true
) : BottomSheetDialogFragment(), ContactEditFragment.Listener, WhatsappMenuAdapter.WhatsappMenuListener {

    lateinit var binding: ContactItemBindingBase

    var contactResult: ContactAllNumbersLookupModel? = null
    var primarySheet: ContactEditFragment? = null

    var helper: CallLogHelper? = null

    var selectedNumber: NumberModel? = null

    @SuppressLint("SetTextI18n")
    override fun onNumberSelected(numberModel: NumberModel) {
        selectedNumber = numberModel
        // Label first, then the number, e.g. a mobile type and "555 0100" give "<mobile label>,
        // 555 0100".
        binding.primaryNumber.text =
            ContactHelper.getPhoneTypeLabel(requireContext(), numberModel.type) + ", " + numberModel.number
    }

    /**
     * Executes [block] only if the fragment is attached to a context.
     */
    fun checkIfFragmentAttached(block: Context.() -> Unit) {
        // The block receives the attached context, so code inside it may call requireContext()
        // without throwing.
        if (!isAdded || context == null) return
        block(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflater1 = LayoutInflater.from(requireContext())
        binding = DataBindingUtil.inflate(inflater1, R.layout.contact_bottom_sheet, container, false)
        binding.contactName.text = contactInfo.displayName
        if (contactInfo.photoUri != null) {
            binding.letterImage.visibility = View.INVISIBLE
            binding.image.visibility = View.VISIBLE
            Glide.with(requireContext().applicationContext)
                .load(contactInfo.photoUri)
                .D(z2.d.c())
                .into(binding.image)
        } else {
            binding.image.visibility = View.INVISIBLE
            binding.letterImage.visibility = View.VISIBLE
            // Shows the first character of the name in upper case, e.g. "anna" gives "A". A null
            // or empty name leaves the letter blank.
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
        CoroutineScope(Dispatchers.IO).launch {
            // If the sheet is already detached when this job starts, the context is null and the
            // job ends without a lookup.
            val contentResolver = context?.contentResolver ?: return@launch
            val contactAccounts = CallContactLookup.loadContactAccounts(
                contentResolver,
                contactInfo.id
            )
            if (contactAccounts != null) {
                // Assigned on the IO thread before switching to the main thread.
                contactResult = contactAccounts
                withContext(Dispatchers.Main) {
                    // The sheet may have closed during the lookup; the check then skips the label
                    // update.
                    checkIfFragmentAttached {
                        binding.primaryNumber.text = ContactHelper.getPhoneTypeLabel(
                            this,
                            contactAccounts.primaryNumberType
                        ) +
                                ", " + contactAccounts.primaryNumber
                    }
                }
            }
        }

        // The second argument selects the action inside each listener class, so the same value in
        // the two classes means different actions.
        binding.allNumbersLayout.setOnClickListener(CallLogOptionsClickListener(this, 0))

        binding.seeContactButton.setOnClickListener(CallLogContactClickListener(this, 0))

        binding.callButton.setOnClickListener(CallLogOptionsClickListener(this, 1))

        binding.messageButton.setOnClickListener(CallLogContactClickListener(this, 1))

        binding.whatsappActionsButton.setOnClickListener(CallLogOptionsClickListener(this, 2))

        return binding.root
    }

    /**
     * With no listener, dismissal is not reported.
     */
    override fun onDismiss() {
        listener?.onDismiss()
    }


    interface Listener {
        fun onDismiss()
    }

    override fun onVideoCallClick(whatsappModel: WhatsappModel) {
        checkIfFragmentAttached {
            // The job runs in GlobalScope, so it keeps running after the sheet closes. The context
            // is taken while the sheet is still attached.
            GlobalScope.launch(
                PrintingExceptionHandler(),
                block = StartWhatsappVideoCallJob(contactInfo, requireContext(), whatsappModel)
            )
        }
    }

    override fun onVoiceCallClick(whatsappModel: WhatsappModel) {
        checkIfFragmentAttached {
            GlobalScope.launch(
                StackTraceExceptionHandler(),
                block = StartWhatsappVoiceCallJob(contactInfo, requireContext(), whatsappModel)
            )
        }
    }

    override fun onSearchClick(whatsappModel: WhatsappModel) {
        checkIfFragmentAttached {
            GlobalScope.launch(
                LoggingExceptionHandler(),
                block = OpenWhatsappContactJob(whatsappModel, requireContext())
            )
        }
    }

    override fun onMessageClick(whatsappModel: WhatsappModel) {
        checkIfFragmentAttached {
            val sendIntent = Intent(Intent.ACTION_VIEW)
            // The number goes into the link path as stored. setPackage limits the chooser to that
            // one app.
            sendIntent.data = Uri.parse("https://wa.me/${whatsappModel.contactNumberModel.number}")
            sendIntent.setPackage("com.whatsapp")
            requireContext().startActivity(Intent.createChooser(sendIntent, "Share with"))
        }
    }
}
