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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CallLogAdapter
import app.adapters.PlaceholderAdapter3
import app.animation.ClickHandler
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

class CallLogsFragmentFive : Fragment(), CallLogAdapter.CallLogCallback {

    lateinit var binding: CallLogsBindingBase2    // Data binding for the fragment's layout
    var viewModel: CallLogsViewModel? = null      // ViewModel for managing call log data
    @JvmField
    var adapter: CallLogAdapter? = null           // Adapter for the call logs RecyclerView
    var bottomSheet: CallLogBottomSheetFragment? = null  // Bottom sheet for the clicked call log
    @JvmField
    var totalCount = 0
    var savedCount = 0
    val checkedChangeListener = CheckedChangeListener(3, this)

    /**
     * Called when the fragment is created. This is where we set up the ViewModel
     * and check if the necessary permissions are granted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Published in TabFragments so other screens holding that reference can call into this
        // instance.
        TabFragments.callLogsFragmentFive = this
        // Without READ_CALL_LOG the ViewModel stays null, so the observe call in onCreateView is
        // skipped and the list is never filled.
        if (
            requireContext().checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
        ) {
            // Initialize ViewModel with necessary dependencies
            viewModel = ViewModelProvider(
                requireActivity(), CallLogsViewModelFactory(
                    requireContext().contentResolver
                )
            )[CallLogsViewModel::class.java]
        }
    }

    /**
     * Called when the fragment's view is created. This is where we inflate the layout
     * and initialize the UI components, including the RecyclerView and observing the
     * call log data from the ViewModel.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the fragment layout using DataBinding
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.fragment_all_calls, container, false
        )
        (binding.callLogsRecyclerView.layoutManager as LinearLayoutManager)
        binding.placeholderCallLogsRecyclerView.adapter = PlaceholderAdapter3()
        // Scroll listener to detect top reach
        binding.callLogsRecyclerView.addOnScrollListener(TopReachedScrollListener(RecentsToggleTwo.INSTANCE))

        viewModel?.receivedCalls?.observe(
            viewLifecycleOwner, Observer(OnReceivedCallsChanged(this))
        )
        binding.backButton.setOnClickListener(ClickHandler(16, this))
        attachCheckListener()
        return binding.root
    }

    /**
     * Called when the fragment's view is destroyed. Dismisses the bottom sheet if there is one.
     */
    override fun onDestroyView() {
        // Dismissed before the view goes away so the sheet does not stay on screen over a
        // destroyed view.
        bottomSheet?.dismiss()
        super.onDestroyView()
    }

    /**
     * Called when a contact in the call log is clicked. It shows a bottom sheet with details
     * about the contact and the call log.
     */
    override fun onContactClick(
        callLogInfoModel: CallLogInfoModel, contactInfoModel: ContactInfoModel
    ) {
        bottomSheet = CallLogBottomSheetFragment(callLogInfoModel, contactInfoModel, false).also {
            it.show(requireActivity().supportFragmentManager, it.tag)  // Show the bottom sheet
        }
    }

    /**
     * Called when selection mode is entered. Resets the "Select All" checkbox, updates the
     * recents screen, shows the toolbar and refreshes the list.
     */
    override fun onSelectionModeChanged() {
        // The listener is detached around the programmatic change so resetting the box does not
        // fire the select-all callback.
        detachCheckListener()
        binding.selectAllCheckBox.isChecked = false
        attachCheckListener()
        // recentsFragment may be null, and each call is then skipped.
        with(TabFragments.recentsFragment) {
            this?.disableSwipe()
            this?.hideProgress()
            this?.hideContactList()
        }
        binding.toolBar.visibility = View.VISIBLE  // Show the toolbar
        adapter?.notifyDataSetChanged()
    }

    /**
     * Called when the selected count of items changes. Updates the heading and the "Select All" checkbox based on the selection count.
     */
    @SuppressLint("SetTextI18n")
    override fun onSelectedCountChanged(count: Int) {
        binding.heading.text = "$count ${getString(R.string.selected)}"
        when {
            // A count equal to totalCount checks the box. The listener is detached so this does
            // not feed back into the selection.
            count == totalCount -> {
                detachCheckListener()
                binding.selectAllCheckBox.isChecked = true
                attachCheckListener()
            }

            // Otherwise the box is cleared only if it is checked, so a partial selection never
            // leaves it checked.
            binding.selectAllCheckBox.isChecked -> {
                detachCheckListener()
                binding.selectAllCheckBox.isChecked = false
                attachCheckListener()
            }
        }
    }

    /**
     * Deletes the selected call logs based on the previously selected items. It shows a dialog if more than 5 items are selected.
     */
    fun deleteCallLogs() {
        var deletingDialog: DeletingDialog? = null
        when {
            (adapter?.selectedCount ?: 0) > 5 -> {
                deletingDialog = DeletingDialog(requireContext())
                deletingDialog.show(getString(R.string.deleting_call_logs))
            }
        }
        // ContentResolver deletes block, so they run off the main thread.
        val resolver = requireContext().contentResolver
        GlobalScope.launch(Dispatchers.Default) {
            adapter?.selectedNumbers?.forEach {
                // Each key holds space-separated row ids. For example, "12 15" deletes rows 12 and
                // 15, one delete call each.
                val list = it.key.split(" ")
                list.forEach { id ->
                    val selection = "_id = ? "
                    val selectionArgs = arrayOf(id)
                    resolver.delete(
                        CallLog.Calls.CONTENT_URI, selection, selectionArgs
                    )
                }
            }
            // UI work returns to the main thread only after every delete has finished.
            withContext(Dispatchers.Main) {
                deletingDialog?.dismiss()
                exitSelectionMode()
            }
        }
    }

    /**
     * Called when selection mode should be exited. It hides the toolbar, updates the recents
     * screen and makes the adapter leave selection mode.
     */
    fun exitSelectionMode() {
        binding.toolBar.visibility = View.GONE  // Hide the toolbar
        TabFragments.recentsFragment?.enableSwipe()
        TabFragments.recentsFragment?.showProgress()
        TabFragments.recentsFragment?.showContactList()
        // Dispatchers.Main posts this block, so the adapter leaves selection mode after the
        // current call returns.
        CoroutineScope(Dispatchers.Main).launch {
            adapter?.exitSelectionMode()  // Exit selection mode in the adapter
        }
    }

    /**
     * Detaches the "Select All" checkbox listener
     */
    fun detachCheckListener() {
        binding.selectAllCheckBox.setOnCheckedChangeListener(null)
    }

    /**
     * Attaches the "Select All" checkbox listener
     */
    fun attachCheckListener() {
        binding.selectAllCheckBox.setOnCheckedChangeListener(checkedChangeListener)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
        /** Read by ReloadActionThree; the value itself is unused. */
        @JvmField
        val INIT_FLAG = 0
    }
}
