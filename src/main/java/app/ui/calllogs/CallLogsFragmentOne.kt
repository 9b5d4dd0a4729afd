/*
 * Shows the rejected-call log list from an activity-scoped view model and runs a selection mode in
 * which chosen call log rows can be deleted. When the data arrives, a placeholder list is swapped
 * for the real one, or for an empty state if the list is empty. Adapter callbacks switch the
 * toolbar, the heading and the select-all checkbox, and show or hide the recents fragment's swipe,
 * progress and contact list. Leaving selection mode, by the back button or after a deletion,
 * reverses those changes and tells the adapter to exit selection. The checkbox listener is always
 * detached while the code sets the checkbox itself.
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
import com.veldavo.ui.fragments.TabFragments
import com.veldavo.R
import dialer.model.CallLogInfoModel
import dialer.model.ContactInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallLogsFragmentOne : Fragment(), CallLogAdapter.CallLogCallback {
    lateinit var binding: CallLogsBindingBase2
    private var callLogViewModel: CallLogsViewModel? = null
    private var detailsSheet: CallLogBottomSheetFragment? = null
    @JvmField
    var callLogAdapter: CallLogAdapter? = null
    /** The size of the last list CallLogsUpdateOne showed. */
    @JvmField
    var callLogCount = 0
    private var loadingCount = 0
    /**
     * The number of CallLogInfoModel items in the last list, so other item types in the list are
     * not counted. It is compared with the selected count to decide whether the select-all
     * checkbox is ticked.
     */
    var totalCallLogCount = 0
    private val checkedChangeListener = CheckedChangeListener(2, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Publishes this instance through TabFragments.callLogsFragmentOne.
        TabFragments.callLogsFragmentOne = this

        if (requireContext().checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            // Without the permission the view model stays null, so the observer below is never
            // registered and only the placeholder list shows.
            callLogViewModel = ViewModelProvider(requireActivity(), CallLogsViewModelFactory(requireContext().contentResolver))[CallLogsViewModel::class.java]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_all_calls, container, false)

        val layoutManager = binding.callLogsRecyclerView.layoutManager as LinearLayoutManager

        binding.placeholderCallLogsRecyclerView.adapter = PlaceholderAdapter3()

        with(binding.callLogsRecyclerView) {
            addOnScrollListener(TopReachedScrollListener(RecentsToggleOne.INSTANCE))
        }

        // Each emission builds a new adapter instead of updating the old one, so any selection
        // held by the previous adapter is dropped. Using viewLifecycleOwner stops updates once the
        // view is destroyed.
        callLogViewModel?.rejectedCalls?.observe(viewLifecycleOwner) { value ->
                val list = value as List<Any>

                val adapter = CallLogAdapter(list.size, this@CallLogsFragmentOne)
                adapter.differ.submitList(list)

                with(binding) {

                    callLogsRecyclerView.adapter = adapter

                    placeholderCallLogsRecyclerView.recycledViewPool?.clear()
                    placeholderCallLogsRecyclerView.visibility = View.GONE
                    // An empty list shows the empty state instead of the list.
                    emptyAnimationLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    parentLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                }
                callLogAdapter = adapter

                // The count runs off the main thread, and only the assignment to the adapter goes
                // back to Main. Until it lands, the adapter's totalCount keeps its earlier value.
                GlobalScope.launch(Dispatchers.Default) {
                    totalCallLogCount = list.filterIsInstance<CallLogInfoModel>().size
                    withContext(Dispatchers.Main) {
                        callLogAdapter?.totalCount = totalCallLogCount
                    }
                }
        }

        binding.backButton.setOnClickListener {
            onBackButtonClicked()
        }

        attachCheckListener()

        return binding.root

    }

    override fun onDestroyView() {
        detailsSheet?.dismiss()
        super.onDestroyView()
    }

    override fun onContactClick(callLogInfoModel: CallLogInfoModel, contactInfoModel: ContactInfoModel) {
            detailsSheet = CallLogBottomSheetFragment(callLogInfoModel, contactInfoModel, false)
            detailsSheet?.show(requireActivity().supportFragmentManager, detailsSheet?.tag)
    }

    /**
     * Clearing the checkbox between detach and attach keeps that change from reaching
     * checkedChangeListener, as if the user had toggled select-all.
     */
    override fun onSelectionModeChanged() {
        detachCheckListener()
        binding.selectAllCheckBox.isChecked = false
        attachCheckListener()
        TabFragments.recentsFragment?.disableSwipe()
        TabFragments.recentsFragment?.hideProgress()
        TabFragments.recentsFragment?.hideContactList()
        binding.toolBar.visibility = View.VISIBLE
        callLogAdapter?.notifyDataSetChanged()
    }


    fun deleteCallLogs() {
        var deletingDialog: DeletingDialog? = null

        // The progress dialog appears only when more than five rows are selected; with no adapter
        // the count falls back to 0 and no dialog shows.
        if (callLogAdapter?.selectedCount ?: 0 > 5) {
            deletingDialog = DeletingDialog(requireContext()).apply {
                show(getString(R.string.deleting_call_logs))
            }
        }

        val contentResolver = requireContext().contentResolver
        // Runs one delete per id: a key such as "12 15" becomes two deletes, for _ID 12 and _ID
        // 15.
        GlobalScope.launch(Dispatchers.Default) {

            // Each selected key holds one or more call log ids separated by spaces
            callLogAdapter?.selectedNumbers?.keys?.forEach { key ->
                key.split(" ").forEach { id ->
                    contentResolver.delete(CallLog.Calls.CONTENT_URI, "${CallLog.Calls._ID} = ? ", arrayOf(id))
                }

            }

            withContext(Dispatchers.Main) {
                deletingDialog?.dismiss()

                // Once every delete has run, the fragment leaves selection mode in the same way as
                // a back press.
                onBackButtonClicked()
            }
        }
    }

    fun onBackButtonClicked() {
        binding.toolBar.visibility = View.GONE
        TabFragments.recentsFragment?.enableSwipe()
        TabFragments.recentsFragment?.showProgress()
        TabFragments.recentsFragment?.showContactList()

        CoroutineScope(Dispatchers.Main).launch {
            callLogAdapter?.exitSelectionMode()
        }
    }

    /**
     * Updates the heading and keeps the select-all checkbox in step. For example, 3 selected out
     * of a totalCallLogCount of 3 ticks it, and dropping to 2 clears it. The listener is detached
     * around each change so that setting the checkbox here does not trigger select-all or
     * deselect-all.
     */
    @SuppressLint("SetTextI18n")
    override fun onSelectedCountChanged(count: Int) {
        binding.heading.text = "$count ${getString(R.string.selected)}"
        if (count == totalCallLogCount) {
            detachCheckListener()
            binding.selectAllCheckBox.isChecked = true
            attachCheckListener()
        } else {
            if (binding.selectAllCheckBox.isChecked) {
                detachCheckListener()
                binding.selectAllCheckBox.isChecked = false
                attachCheckListener()
            }
        }
    }

    private fun detachCheckListener() {
        binding.selectAllCheckBox.setOnCheckedChangeListener(null)

    }

    private fun attachCheckListener() {
        binding.selectAllCheckBox.setOnCheckedChangeListener(checkedChangeListener)

    }
}
