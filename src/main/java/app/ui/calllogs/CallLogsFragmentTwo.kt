/*
 * Shows the call log rows from the activity-scoped CallLogsViewModel and adds a selection mode for
 * deleting entries. The fragment registers itself in TabFragments, and builds the view model only
 * when READ_CALL_LOG is granted. Each list the view model emits goes to CallLogsUpdateTwo, and
 * LoadCallLogsActionTwo stores the row count in totalCount. The adapter reports clicks, mode
 * changes and selection counts back through the CallLogCallback methods. Those callbacks keep the
 * toolbar, the select-all box and the recents fragment in step. Whenever the box is set in code,
 * its listener is detached first so that selection is not changed in return.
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

class CallLogsFragmentTwo : Fragment(),CallLogAdapter.CallLogCallback {
    lateinit var binding: CallLogsBindingBase2
    /**
     * This stays null when the call log permission is missing, and the null skips the observer in
     * onCreateView.
     */
    var viewModel: CallLogsViewModel? = null
    private var bottomSheetDialog: CallLogBottomSheetFragment? = null
    @JvmField
    var adapter: CallLogAdapter? = null
    /** The size of the last list CallLogsUpdateTwo showed. */
    @JvmField
    var callLogCount = 0
    private var unusedCount = 0
    /**
     * Counts only CallLogInfoModel rows, not every list item. LoadCallLogsActionTwo sets it, and
     * onSelectedCountChanged compares against it.
     */
    @JvmField
    var totalCount: Int = 0


    companion object {
        const val DEFAULT_SELECTION = 0
    }
    /**
     * Checking selects the whole list and unchecking clears it, so code that sets the box
     * must detach this listener first.
     */
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        CoroutineScope(Dispatchers.Main).launch {
            if (isChecked) adapter?.selectAll() else adapter?.clearSelection()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TabFragments.callLogsFragmentTwo = this
        // The factory is given the content resolver only after the permission check.
        if (requireContext().checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            viewModel = ViewModelProvider(requireActivity() , CallLogsViewModelFactory(requireContext().contentResolver)).get(CallLogsViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_all_calls, container, false)
        val lm : LinearLayoutManager = binding.callLogsRecyclerView.layoutManager as LinearLayoutManager
        binding.placeholderCallLogsRecyclerView.adapter = PlaceholderAdapter3()
        binding.callLogsRecyclerView.addOnScrollListener(TopReachedScrollListener(RecentsToggleTwo.INSTANCE))
        // The observer is bound to the view's lifecycle, so it receives rows only while the view
        // lives.
        viewModel?.blockedCalls?.observe(viewLifecycleOwner) { callLogRows ->
            // Shows the rows, and counts them off the main thread to publish the total to the
            // adapter
            CallLogsUpdateTwo(this@CallLogsFragmentTwo).invoke(callLogRows)
        }
        binding.backButton.setOnClickListener {
            onBackButtonClicked()
        }
        attachCheckListener()
        return binding.root
    }

    /**
     * Dismisses any open bottom sheet so that it does not stay on screen once the view is gone.
     */
    override fun onDestroyView() {
        bottomSheetDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onContactClick(callLogInfoModel: CallLogInfoModel, contactInfoModel: ContactInfoModel) {
        bottomSheetDialog = CallLogBottomSheetFragment(callLogInfoModel, contactInfoModel,isRecursive = false)
        bottomSheetDialog?.show(requireActivity().supportFragmentManager , bottomSheetDialog?.tag)
    }

    /**
     * Entering selection mode resets the box with the listener detached, because the listener
     * would otherwise call clearSelection. It then locks and hides the recents views, shows the
     * toolbar and redraws every row.
     */
    override fun onSelectionModeChanged() {
        removeCheckListener()
        binding.selectAllCheckBox.isChecked = false
        attachCheckListener()
        TabFragments.recentsFragment?.disableSwipe()
        TabFragments.recentsFragment?.hideProgress()
        TabFragments.recentsFragment?.hideContactList()
        binding.toolBar.visibility = View.VISIBLE
        adapter?.notifyDataSetChanged()
    }

    /**
     * The progress dialog appears only for more than five entries: six selected shows it, five
     * does not.
     */
    fun deleteCallLogs() {
        var deletingDialog : DeletingDialog? = null
        if(adapter!=null) {
            if(adapter!!.selectedCount >5) {
                deletingDialog = DeletingDialog(requireContext())
                deletingDialog.show(getString(R.string.deleting_call_logs))
            }
        }
        val contentResolver = requireContext().contentResolver
        GlobalScope.launch(Dispatchers.Default) {
            // The keys are read on the background thread, after the dialog is already shown.
            val keys = adapter?.selectedNumbers?.keys
            if (keys != null) {
                for(key in keys) {
                    // Each key holds the ids of one or more call log entries, separated by spaces
                    for(callLogId in key.split(" ")) {
                        // Each id becomes its own delete bound to "_id = ?". A key "12 15"
                        // therefore removes two rows.
                        contentResolver.delete(CallLog.Calls.CONTENT_URI ,"_id = ? " , arrayOf(callLogId))
                    }
                }
            }
            // Back on the main thread, the code dismisses the dialog and leaves selection mode,
            // which hides the toolbar.
            withContext(Dispatchers.Main) {
                deletingDialog?.dismiss()
                onBackButtonClicked()
            }
        }
    }

    /**
     * Undoes onSelectionModeChanged: it hides the toolbar, restores swipe, progress and contact
     * list, and makes the adapter leave selection mode.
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
    override fun onSelectedCountChanged(selectedCount: Int) {
        binding.heading.text = "$selectedCount ${getString(R.string.selected)}"
        if(selectedCount == totalCount) {
            removeCheckListener()
            binding.selectAllCheckBox.isChecked = true
            attachCheckListener()
        } else if(binding.selectAllCheckBox.isChecked){
            removeCheckListener()
            binding.selectAllCheckBox.isChecked = false
            attachCheckListener()
        }
    }

    /**
     * Call this before any change to the box made in code. Call attachCheckListener right after
     * the change.
     */
    fun removeCheckListener() {
        binding.selectAllCheckBox.setOnCheckedChangeListener(null)
    }

    fun attachCheckListener() {
        binding.selectAllCheckBox.setOnCheckedChangeListener(onCheckedChangeListener)
    }
}
