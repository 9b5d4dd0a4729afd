package app.calllog.sheet

import android.content.ContentResolver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapters.SelectedContact
import app.animation.ClickHandler
import app.databinding.ButtonListBaseBinding
import app.dialer.ui.CallContactLookup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldavo.R
import dialer.model.NumberModel

/**
 * Sheet that lets the user pick one of a contact's numbers and reports the choice through the
 * listener.
 * The numbers are looked up by lookupKey; "set as default" also stores the choice as the contact's
 * primary number (contactId). Both keys are null for a number that is not saved.
 */
class ContactEditFragment(
    val title: String?,
    val lookupKey: String?,
    val contactId: String?,
    val primaryNumber: String?,
    val listener: Listener
) : BottomSheetDialogFragment() {

    var adapter: SelectedContact? = null
    lateinit var binding: ButtonListBaseBinding

    /**
     * Interface for listening to selected number and dismissal of fragment
     */
    interface Listener {
        fun onNumberSelected(numberModel: NumberModel)
        fun onDismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflater = LayoutInflater.from(requireContext())
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.select_primary_number_bottom_sheet_layout, null, false
        )
        binding.titleText.setText(title)
        val contentResolver: ContentResolver = requireContext().contentResolver
        // The lookup runs on the main thread while the view is created.
        val contactAccounts = CallContactLookup.loadContactAccounts(contentResolver, lookupKey)
        (binding.itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // A null lookup leaves the adapter null, and the primary button then only dismisses.
        if (contactAccounts != null) {
            val secondaryNumbers = contactAccounts.secondaryNumbers
            // Tries the looked-up primary, then the passed primaryNumber, then the first secondary
            // number. first() throws if both are null and there are no secondary numbers.
            val primary = contactAccounts.primaryNumber
                ?: primaryNumber
                ?: secondaryNumbers.first().number
            adapter = SelectedContact(primary, secondaryNumbers)
            binding.itemList.adapter = adapter
        }

        // Pass the selected number to the listener and close the sheet
        binding.primaryButton.setOnClickListener {
            // With no selection the listener is not called, but the sheet still closes.
            adapter?.currentlySelectedNumber?.let { number ->
                listener.onNumberSelected(number)
            }
            dismiss()
        }

        // Dismiss when the secondary button is clicked
        // ("Set as default": the selected number is reported as "Just once" does; ClickHandler
        // then stores it as the contact's primary number and closes the sheet.)
        binding.secondaryButton.setOnClickListener {
            adapter?.currentlySelectedNumber?.let { number -> listener.onNumberSelected(number) }
            ClickHandler(10, this).onClick(it)
        }
        return binding.root
    }


    companion object {
        const val DEFAULT_SELECTION = 0
    }
}
