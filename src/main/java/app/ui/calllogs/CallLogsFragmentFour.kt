/*
 * Shows the outgoing call log list, lets the user select entries and deletes the selected ones
 * from the system call log. Each list the view model publishes goes to CallLogsUpdateFour, and
 * LoadCallLogsActionFour fills totalCount. Entering selection mode shows the toolbar and tells the
 * recents fragment to disable swipe and hide its progress and contact list; onBackButtonClicked
 * undoes this and leaves selection mode. The select-all checkbox listener is detached around every
 * checkbox change the code makes itself, so only user taps reach the adapter.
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
import com.veldavo.R
import com.veldavo.ui.fragments.TabFragments
import app.databinding.CallLogsBindingBase2
import app.adapters.CallLogAdapter
import app.adapters.PlaceholderAdapter3
import app.calllog.CallLogsViewModel
import app.calllog.CallLogsViewModelFactory
import app.calllog.sheet.CallLogBottomSheetFragment
import app.dialer.ui.TopReachedScrollListener
import app.dialog.DeletingDialog
import dialer.model.CallLogInfoModel
import dialer.model.ContactInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallLogsFragmentFour : Fragment(), CallLogAdapter.CallLogCallback {
    lateinit var binding: CallLogsBindingBase2
    private var viewModel: CallLogsViewModel? = null
    private var detailsDialog: CallLogBottomSheetFragment? = null
    @JvmField
    var adapter: CallLogAdapter? = null
    /** The size of the last list CallLogsUpdateFour showed. */
    @JvmField
    var callLogCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Other code reaches this instance through TabFragments.
        TabFragments.callLogsFragmentFour = this
        // Without READ_CALL_LOG the view model stays null, so onCreateView registers no observer
        // and the list gets no data.
        if (requireContext().checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED)
            viewModel = ViewModelProvider(requireActivity(),
                CallLogsViewModelFactory(requireContext().contentResolver))[CallLogsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_all_calls, container, false)
        // The cast assumes the layout gives the recycler view a LinearLayoutManager; the value is
        // not used afterwards.
        val linearLayoutManager = binding.callLogsRecyclerView.layoutManager as
                LinearLayoutManager
        binding.placeholderCallLogsRecyclerView.adapter = PlaceholderAdapter3()
        binding.callLogsRecyclerView.addOnScrollListener(
            TopReachedScrollListener(
                RecentsToggleTwo.INSTANCE
            )
        )
        // The view lifecycle owner is used here, so the observer follows this fragment's view
        // lifecycle rather than the activity.
        viewModel?.outgoingCalls?.observe(viewLifecycleOwner) { CallLogsUpdateFour(this).invoke(it) }
        binding.backButton.setOnClickListener {
            onBackButtonClicked()
        }
        attachCheckListener()
        return binding.root
    }

    override fun onDestroyView() {
        // The sheet is closed together with the view.
        detailsDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onContactClick(callLogInfoModel: CallLogInfoModel, contactInfoModel: ContactInfoModel) {
        // Each click creates a new sheet and replaces the stored one, so onDestroyView only
        // dismisses the latest.
        detailsDialog = CallLogBottomSheetFragment(callLogInfoModel, contactInfoModel, false)
        detailsDialog?.show(requireActivity().supportFragmentManager, detailsDialog?.tag)
    }

    override fun onSelectionModeChanged() {
        // The listener is detached while unchecking, so entering selection mode does not call
        // clearSelection on the adapter.
        removeCheckListener()
        binding.selectAllCheckBox.isChecked = false
        attachCheckListener()
        TabFragments.recentsFragment?.disableSwipe()
        TabFragments.recentsFragment?.hideProgress()
        TabFragments.recentsFragment?.hideContactList()
        binding.toolBar.visibility = View.VISIBLE
        adapter?.notifyDataSetChanged()
    }

    fun deleteCallLogs() {
        // The elvis binds before the comparison, so a null adapter counts as zero; six selected
        // entries show the deleting dialog, five do not.
        val dialog = if (adapter?.selectedCount ?: 0 > 5)
            DeletingDialog(requireContext()).apply { show(getString(R.string.deleting_call_logs)) }
        else
            null
        val resolver = requireContext().contentResolver
        GlobalScope.launch(Dispatchers.IO) {
            // A key can hold several row IDs separated by spaces, and each one is deleted on its
            // own, so a key "12 15" removes rows 12 and 15.
            adapter?.selectedNumbers?.keys?.forEach { ids ->
                ids.split(" ").forEach { id ->
                    resolver.delete(
                        CallLog.Calls.CONTENT_URI,
                        "${CallLog.Calls._ID} = ? ",
                        arrayOf(id)
                    )
                }
            }
            // The dialog and the views may only be touched on the main thread, so the cleanup
            // switches back after the deletes.
            withContext(Dispatchers.Main) {
                dialog?.dismiss()
                onBackButtonClicked()
            }
        }
    }

    /**
     * Reverses the UI changes made in onSelectionModeChanged.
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
        // The heading shows the count followed by the localized "selected" string.
        binding.heading.text = "$count " + getString(R.string.selected)
        // Checkbox changes made here run with the listener detached, so reaching the total does
        // not call selectAll and dropping below it does not call clearSelection.
        if (count == totalCount) {
            removeCheckListener()
            binding.selectAllCheckBox.isChecked = true
        } else {
            // When the box is already unchecked, nothing changes; the listener was not removed on
            // this path, so the early return leaves it attached.
            if (!binding.selectAllCheckBox.isChecked) return
            removeCheckListener()
            binding.selectAllCheckBox.isChecked = false
        }
        attachCheckListener()
    }

    /**
     * The number of CallLogInfoModel entries in the latest list, set by LoadCallLogsActionFour;
     * reaching it ticks the select-all box.
     */
    @JvmField
    var totalCount = 0
    /**
     * Checking the box selects every entry, and unchecking it clears the selection; only user taps
     * reach it while it is attached.
     */
    private val selectAllListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                adapter?.selectAll()
            } else {
                adapter?.clearSelection()
            }
        }

    private fun removeCheckListener() {
        binding.selectAllCheckBox.setOnCheckedChangeListener(null)
    }

    private fun attachCheckListener() {
        binding.selectAllCheckBox.setOnCheckedChangeListener(selectAllListener)
    }

    companion object {
        /** Read by ReloadActionTwo; the value itself is unused. */
        @JvmField
        val INIT_FLAG = 0
    }
}
