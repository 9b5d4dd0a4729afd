/*
 * Shows the missed-call list from an activity-scoped CallLogsViewModel and runs a multi-select
 * mode for deleting entries. The fragment stores itself in a static slot of TabFragments. It also
 * drives the recents fragment held there: on entering selection it disables swipe and hides that
 * fragment's progress and contact list, and on leaving it restores them. The select-all check box,
 * the heading count and the adapter's selection are kept in step. Every programmatic change to the
 * box first detaches its listener, so the change does not feed back into the adapter.
 */
package app.ui.calllogs

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.CallLog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CallLogAdapter
import app.adapters.PlaceholderAdapter3
import app.calllog.CallLogsViewModel
import app.calllog.CallLogsViewModelFactory
import app.calllog.sheet.CallLogBottomSheetFragment
import app.databinding.CallLogsBindingBase2
import app.dialer.ui.TopReachedScrollListener
import app.dialog.DeletingDialog
import com.veldavo.R
import com.veldavo.ui.fragments.TabFragments
import dialer.model.CallLogInfoModel
import dialer.model.ContactInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallLogsFragmentThree : Fragment(), CallLogAdapter.CallLogCallback {

    /**
     * In selection mode, checking the box selects every row and shows the adapter's count, and
     * unchecking it clears the selection. The heading is reset to zero on any uncheck, whether or
     * not selection mode is on.
     */
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            isChecked.let {
                if (adapter?.selectionMode == true) {
                    if (it) {
                        adapter?.selectAll()
                        adapter?.selectedCount?.let { it1 ->
                            binding.heading.text =
                                "$it1 ${getString(R.string.selected)}"
                        }
                    } else {
                        adapter?.clearSelection()
                        binding.heading.text =
                            "0 ${getString(R.string.selected)}"
                    }
                }
                if (!it) {
                    binding.heading.text =
                        "0 ${getString(R.string.selected)}"
                }
            }
        }
    lateinit var binding: CallLogsBindingBase2
    private var viewModel: CallLogsViewModel? = null
    private var callDetailsSheet: CallLogBottomSheetFragment? = null
    @JvmField
    var adapter: CallLogAdapter? = null
    /** The size of the last list CallLogsUpdateThree showed. */
    @JvmField
    var callLogCount = 0
    var pendingCount = 0
    /**
     * Set by LoadCallLogsActionThree to the number of CallLogInfoModel entries in the last data. A
     * selected count equal to it means every row is selected.
     */
    var missedCount = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is published before the permission check, so it is reachable even when no
        // view model is created.
        TabFragments.callLogsFragmentThree = this
        // Without READ_CALL_LOG the view model stays null, so no list is observed and nothing
        // loads. Because it is scoped to the activity, other fragments of the same activity get
        // the same instance.
        if (requireContext().checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            viewModel = ViewModelProvider(
                requireActivity(),
                CallLogsViewModelFactory(requireContext().contentResolver),
            )[CallLogsViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_all_calls,
            container,
            false
        )

        val layoutManager = binding.callLogsRecyclerView.layoutManager as LinearLayoutManager
        binding.placeholderCallLogsRecyclerView.adapter =
            PlaceholderAdapter3()
        binding.callLogsRecyclerView.addOnScrollListener(
            TopReachedScrollListener(RecentsToggleOne.INSTANCE)
        )
        // Each new missed-call list goes to CallLogsUpdateThree. Observation is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        viewModel?.missedCalls?.observe(viewLifecycleOwner) {
            CallLogsUpdateThree(this).invoke(it)
        }
        binding.backButton.setOnClickListener {
            onBackButtonClicked()
        }
        enableCheckListener()
        return binding.root
    }

    override fun onDestroyView() {
        // Closes any open details sheet so it does not outlive this view.
        callDetailsSheet?.dismiss()
        super.onDestroyView()
    }

    override fun onContactClick(
        callLogInfoModel: CallLogInfoModel,
        contactInfoModel: ContactInfoModel
    ) {
        // Each click replaces the stored reference, so only the most recent sheet is dismissed in
        // onDestroyView.
        callDetailsSheet = CallLogBottomSheetFragment(
            callLogInfoModel,
            contactInfoModel,
            false
        )
        callDetailsSheet?.show(
            requireActivity().supportFragmentManager,
            callDetailsSheet?.tag
        )
    }

    override fun onSelectionModeChanged() {
        // The listener is detached while the box is reset, so the programmatic change does not
        // call clearSelection on the adapter.
        disableCheckListener()
        binding.selectAllCheckBox.isChecked = false
        enableCheckListener()
        // Entering selection locks the recents fragment: no swipe, no progress and no contact
        // list. The toolbar holding the check box is shown.
        TabFragments.recentsFragment?.disableSwipe()
        TabFragments.recentsFragment?.hideProgress()
        TabFragments.recentsFragment?.hideContactList()
        binding.toolBar.visibility = View.VISIBLE
        // Rebinds every row after the mode change.
        adapter?.notifyDataSetChanged()
    }

    fun deleteCallLogs() {
        var deletingDialog: DeletingDialog? = null
        // The progress dialog appears only for more than five selections: six selected shows it,
        // while five are deleted without it.
        if (adapter != null && adapter!!.selectedCount > 5)
            deletingDialog = DeletingDialog(requireContext()).also {
                it.show(getString(R.string.deleting_call_logs))
            }

        val resolver = requireContext().contentResolver
        // The resolver is taken on the calling thread, before the IO work starts.
        GlobalScope.launch(Dispatchers.IO) {
            // Each selected key holds one or more space-separated call log ids
            adapter?.selectedNumbers?.forEach { (key) ->
                val ids = key.split(" ")
                // Each id gets its own delete query, so a key "12 15" issues two deletes.
                ids.forEach { id ->

                    resolver.delete(
                        CallLog.Calls.CONTENT_URI,
                        "${CallLog.Calls._ID} = ? ",
                        arrayOf(id)
                    )
                }
            }
            // Back on the main thread, the dialog is closed if it was shown and selection mode is
            // left, which also restores the recents fragment.
            withContext(Dispatchers.Main) {
                deletingDialog?.dismiss()
                onBackButtonClicked()
            }
        }
    }

    /**
     * Reverses onSelectionModeChanged by hiding the toolbar and giving swipe, progress and the
     * contact list back to the recents fragment. exitSelectionMode is launched as a main-thread
     * coroutine, so it runs after this call returns rather than inside it.
     */
    fun onBackButtonClicked() {
        binding.toolBar.visibility = View.GONE
        TabFragments.recentsFragment?.enableSwipe()
        TabFragments.recentsFragment?.showProgress()
        TabFragments.recentsFragment?.showContactList()
        CoroutineScope(Dispatchers.Main).launch {
            adapter?.exitSelectionMode()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSelectedCountChanged(count: Int) {
        binding.heading.text = "$count ${getString(R.string.selected)}"
        // With missedCount 4, a count of 4 checks the box and any other count unchecks it. The
        // listener is detached, so selectAll does not run again.
        if (count == missedCount) {
            disableCheckListener()
            binding.selectAllCheckBox.isChecked = true
            enableCheckListener()
        } else {
            // The listener is detached while unchecking, so clearSelection does not run and the
            // user's partial selection is kept.
            if (binding.selectAllCheckBox.isChecked) {
                disableCheckListener()
                binding.selectAllCheckBox.isChecked = false
                enableCheckListener()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /** Read by ReloadActionOne; the value itself is unused. */
        @JvmField
        val INIT_FLAG = 0
    }

    /**
     * Paired with enableCheckListener around every programmatic change of the box.
     */
    private fun disableCheckListener() {
        binding.selectAllCheckBox.setOnCheckedChangeListener(null)
    }

    private fun enableCheckListener() {
        binding.selectAllCheckBox.setOnCheckedChangeListener(
            checkedChangeListener
        )
    }
}
