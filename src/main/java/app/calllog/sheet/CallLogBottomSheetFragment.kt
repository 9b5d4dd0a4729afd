package app.calllog.sheet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CallLog
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.adapters.WhatsappMenuAdapter
import app.databinding.CallLogItemBaseBinding
import app.dialer.ui.ContactHelper
import app.dialer.ui.LoggingExceptionHandler
import app.dialer.ui.OpenWhatsappContactJob
import app.dialer.ui.PrintingExceptionHandler
import app.dialer.ui.StackTraceExceptionHandler
import app.dialer.ui.StartWhatsappVideoCallJob
import app.dialer.ui.StartWhatsappVoiceCallJob
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldavo.R
import dialer.model.CallLogInfoModel
import dialer.model.ContactAllNumbersLookupModel
import dialer.model.ContactInfoModel
import dialer.model.WhatsappModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CallLogBottomSheetFragment(
    @JvmField val callLogInfoModel: CallLogInfoModel,
    @JvmField val contactInfoModel: ContactInfoModel,
    @JvmField val isRecursive: Boolean
) : BottomSheetDialogFragment(), WhatsappMenuAdapter.WhatsappMenuListener {

    lateinit var binding: CallLogItemBaseBinding
    /** The contact's numbers and WhatsApp accounts, set by CallLogContactLoader; null until then. */
    @JvmField
    var contactLookup: ContactAllNumbersLookupModel? = null
    /** The WhatsApp actions sheet this sheet opened last (CallLogNumberSheetOpener). */
    @JvmField
    var contactSheet: DialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.call_log_bottom_sheet, container, false)

        // A saved contact (non-null contactInfoModel.contactId; the lookup fills in the number for
        // any caller) shows its display name. Otherwise the raw call-log number is shown.
        binding.contactNameText.text = if (contactInfoModel.contactId != null) contactInfoModel.displayName else callLogInfoModel.number
        // Recursive sheets never get the repeat count. Otherwise a count above 1 is appended, for
        // example "Name (3)".
        if (isRecursive) { binding.contactNameText.text = binding.contactNameText.text }
        else if (callLogInfoModel.times > 1) { binding.contactNameText.text = "${binding.contactNameText.text} (${callLogInfoModel.times})" }

        // Load Profile Image
        if (contactInfoModel.contactId == null)  {
            // An unknown number shows only the placeholder image. The three image views are kept
            // mutually exclusive.
            binding.letterImageText.visibility = View.INVISIBLE
            binding.imageView.visibility = View.INVISIBLE
            binding.unknownNumberImage.visibility = View.VISIBLE
        } else if (contactInfoModel.contactId != null && contactInfoModel.photoUri != null){
            binding.letterImageText.visibility = View.INVISIBLE
            binding.unknownNumberImage.visibility = View.INVISIBLE
            binding.imageView.visibility = View.VISIBLE

            // The load is tied to the application context, not to this fragment's lifecycle.
            Glide.with(requireContext().applicationContext)
                .load(contactInfoModel.photoUri).apply(RequestOptions.circleCropTransform()).into(binding.imageView)
        } else {
            binding.imageView.visibility = View.INVISIBLE
            binding.unknownNumberImage.visibility = View.INVISIBLE
            binding.letterImageText.visibility = View.VISIBLE
            // First letter of the name, else of the number
            binding.letterImageText.text = if (!contactInfoModel.displayName.isNullOrEmpty()) {
                // Avatar letter is the uppercased first character of the name, or of the number if
                // the name is empty. If both are empty, the number itself is shown.
                contactInfoModel.displayName!!.first().toString().uppercase()
            } else if (!callLogInfoModel.number.isNullOrEmpty()) {
                callLogInfoModel.number!!.first().toString().uppercase()
            } else callLogInfoModel.number
        }

        // Adding a contact is offered only for numbers not saved as contacts.
        binding.addContactButton.visibility = if (contactInfoModel.contactId == null) View.VISIBLE else View.GONE

        // Incoming is the default and keeps the view's existing text colour.
        var callTypeText = R.string.incoming_call

        // A null or unrecognised type falls to the else branch, showing "blocked" in the
        // missed-call colour.
        when(callLogInfoModel.type?.toInt()) {
            CallLog.Calls.OUTGOING_TYPE ->  { callTypeText = R.string.outgoing_call ; binding.callTypeText.setTextColor(ContextCompat.getColor(binding.contactNameText.context, R.color.font_outgoing)) }
            CallLog.Calls.INCOMING_TYPE ->  { callTypeText = R.string.incoming_call  }
            CallLog.Calls.REJECTED_TYPE ->  { callTypeText = R.string.rejected ; binding.callTypeText.setTextColor(ContextCompat.getColor(binding.contactNameText.context, R.color.font_rejected)) }
            CallLog.Calls.MISSED_TYPE ->  { callTypeText = R.string.missed_call; binding.callTypeText.setTextColor(ContextCompat.getColor(binding.contactNameText.context, R.color.font_missed_call)) }
            else -> { callTypeText = R.string.blocked; binding.callTypeText.setTextColor(ContextCompat.getColor(binding.contactNameText.context, R.color.font_missed_call)); }
        }
        binding.callTypeText.text = resources.getString(callTypeText)

        // Display call duration text
        if (callLogInfoModel.duration != null && callLogInfoModel.duration?.toLong() != 0L) {
            binding.callDurationText.text = buildString {
                // formatElapsedTime gives "H:MM:SS" or "MM:SS". For example, 3725 seconds becomes
                // "1:02:05", which is reversed to seconds-first so that index 0 is always seconds,
                // labelled, and reversed back to "1 hr 2 mins 5 secs". 65 seconds gives "1 min 5
                // secs".
                val formateDuration = DateUtils.formatElapsedTime(callLogInfoModel.duration.toLong())

                // Parts are walked from seconds upwards, then put back in order
                append(
                    formateDuration.split(":").reversed().mapIndexed { index, s ->
                        when (index) {
                            // toInt() drops leading zeros ("05" becomes 5). Both 0 and 1 take the
                            // singular unit.
                            0 -> "${s.toInt()} ${if (s.toInt() == 0 || s.toInt() == 1) "sec" else "secs" }"
                            1 -> "${s.toInt()} ${if (s.toInt() == 0 || s.toInt() == 1) "min" else "mins"}"
                            else -> "${s.toInt()} ${if (s.toInt() == 0 || s.toInt() == 1) "hr" else "hrs"}"
                        }
                    }.reversed().joinToString(" ")
                )
                // The separator is appended here, so the duration is always followed by " / ".
                append(" / ")
            }
        } else {
            binding.callDurationText.visibility = View.GONE
        }

        val numberData = callLogInfoModel.number
        // Unsaved number: a non-empty geocoded location wins, else the number alone. Its type is
        // the call's direction, not a phone type, so it gets no label. Saved contact: the
        // contact's own type label plus the number, or just the number if it has no type.
        binding.contactNumberText.text =
            if (contactInfoModel.contactId == null) callLogInfoModel.geocodedLocation?.ifEmpty { numberData } ?: numberData
            else if (contactInfoModel.type == null) numberData
            else {
                "${ContactHelper.getPhoneTypeLabel(requireContext(), contactInfoModel.type)}, $numberData"
            }

        //Only apply for recursive view/items only
        if (isRecursive) {
            // Recursive sheets hide the row layout.
            binding.rowLayout.visibility = View.GONE
        } else {
            // The number line gets the call's date and time appended (" · date, time").
            CoroutineScope(Dispatchers.Main).launch(
                block = CallLogDurationUpdater(this, null) as suspend CoroutineScope.() -> Unit
            )
        }

        // The contact's numbers are looked up off the main thread; CallLogContactLoader then
        // shows the WhatsApp actions, or hides them when the contact has no WhatsApp account.
        // Failures in the lookup are only printed by CallLogErrorHandler.
        CoroutineScope(Dispatchers.IO + CallLogErrorHandler()).launch(
            block = CallLogContactLoader(this, null) as suspend CoroutineScope.() -> Unit
        )

        // call dials the number, message texts it, add contact opens the new-contact editor, see
        // contact opens the contact screen and the WhatsApp row opens the WhatsApp actions sheet.
        binding.callButton.setOnClickListener(CallLogActionClickListener(this, 0))

        binding.messageButton.setOnClickListener(CallLogCallClickListener(this, 0))

        binding.addContactButton.setOnClickListener(CallLogActionClickListener(this, 1))

        binding.seeContactButton.setOnClickListener(CallLogCallClickListener(this, 1))

        binding.whatsappActionsLayout.setOnClickListener(CallLogActionClickListener(this, 2))

        return binding.root
    }

    override fun onSearchClick(whatsappModel: WhatsappModel) {
        checkIfFragmentAttached {
            val context = requireContext()
            // GlobalScope jobs are not cancelled when the sheet closes. The context is captured
            // before launch.
            GlobalScope.launch(LoggingExceptionHandler(),
                block = OpenWhatsappContactJob(
                    whatsappModel,
                    context,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun onVoiceCallClick(whatsappModel: WhatsappModel) {
        checkIfFragmentAttached {
            val context = requireContext()
            GlobalScope.launch(StackTraceExceptionHandler(),
                block = StartWhatsappVoiceCallJob(
                    contactInfoModel,
                    context,
                    whatsappModel,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun onVideoCallClick(whatsappModel: WhatsappModel) {
        checkIfFragmentAttached {
            val context = requireContext()
            GlobalScope.launch(PrintingExceptionHandler(),
                block = StartWhatsappVideoCallJob(
                    contactInfoModel,
                    context,
                    whatsappModel,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun onMessageClick(whatsappModel: WhatsappModel) {
        checkIfFragmentAttached {
            val context = requireContext()

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = android.net.Uri.parse("https://wa.me/" + whatsappModel.contactNumberModel.number)
            // Limits the wa.me link to the WhatsApp package, wrapped in a chooser.
            intent.setPackage("com.whatsapp")
            context.startActivity(Intent.createChooser(intent, "Share with"))
        }
    }

    /**
     * Runs the block with the context as receiver only while the fragment is added. Otherwise the
     * click is silently ignored.
     */
    fun checkIfFragmentAttached(block: Context.() -> Unit) {
        if (isAdded && context !== null) {
            block(requireContext())
        }
    }
}
