/*
 * Shows the whole call log as a selectable list with a select-all box, a selection toolbar and
 * batch deletion. onCreate gets an activity-scoped CallLogsViewModel only when READ_CALL_LOG is
 * granted, and onCreateView observes its allCalls list. Each list it delivers rebuilds the adapter
 * and starts AllCallsCountTask, which stores the entry count in selectedCount. The adapter reports
 * selection changes through the CallLogCallback methods, which drive the toolbar, the recents
 * fragment held in TabFragments and the select-all box, whose listener is detached around every
 * change made in code.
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
import com.veldavo.R
import app.adapters.CallLogAdapter
import app.adapters.PlaceholderAdapter3
import app.animation.ClickHandler
import app.calllog.CallLogsViewModel
import app.calllog.CallLogsViewModelFactory
import app.calllog.sheet.CallLogBottomSheetFragment
import app.databinding.CallLogsBindingBase2
import app.dialer.ui.TopReachedScrollListener
import app.dialog.DeletingDialog
import dialer.model.CallLogInfoModel
import dialer.model.ContactInfoModel
import com.veldavo.ui.fragments.TabFragments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReplyDraftFragment(): Fragment(), CallLogAdapter.CallLogCallback {


    /**
     * Assigned in onCreateView; any method that touches it before then throws.
     */
    lateinit var binding: CallLogsBindingBase2
    /**
     * Stays null when permission was missing at creation, so no list is observed and the
     * placeholder stays visible.
     */
    var viewModel: CallLogsViewModel? = null
    var bottomSheet: CallLogBottomSheetFragment? = null
    /**
     * Replaced by a new instance for every list the view model delivers.
     */
    @JvmField
    var adapter: CallLogAdapter? = null

    var totalCount = 0
    /**
     * Holds the total number of call log entries, written by AllCallsCountTask;
     * onSelectedCountChanged compares against it to decide whether everything is selected.
     */
    var selectedCount = 0
    /**
     * Kept as one instance so every enableCheckedListener call reattaches the same listener.
     */
    val selectAllListener = CheckedChangeListener(1, this)
    companion object {
        const val INITIAL_COUNT = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TabFragments.replyDraftFragment = this
        // Checked only here, so a permission granted later leaves viewModel null until the
        // fragment is created again.
        if (requireContext().checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            viewModel = ViewModelProvider(
                requireActivity(),
                CallLogsViewModelFactory(requireContext().contentResolver)
            ).get(CallLogsViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_all_calls,
            container,
            false
        )

        // Throws a ClassCastException if the layout gives the list any other kind of layout
        // manager.
        val manager = binding.callLogsRecyclerView.layoutManager as LinearLayoutManager
        // The placeholder list shows until callLogListener swaps in the real one.
        binding.placeholderCallLogsRecyclerView.adapter = PlaceholderAdapter3()
        binding.callLogsRecyclerView.addOnScrollListener(TopReachedScrollListener(RecentsToggleOne.INSTANCE))
        // The observer is tied to this view's lifecycle, so each new view of the page is given the
        // list and updates keep arriving while it is shown.
        viewModel?.allCalls?.observe(viewLifecycleOwner, LiveDataObserver(this::callLogListener))
        binding.backButton.setOnClickListener(ClickHandler(14, this))
        enableCheckedListener()
        return binding.root
    }

    private fun callLogListener(value: Any?) {
        // A null value fails at the non-null assertion below.
        val callLogs =  value as List<CallLogInfoModel>?
        adapter = CallLogAdapter(callLogs!!.size, this)
        adapter?.differ?.submitList(callLogs)
        binding.placeholderCallLogsRecyclerView.visibility = View.GONE
        binding.callLogsRecyclerView.visibility = View.VISIBLE
        binding.callLogsRecyclerView.adapter = adapter
        // The count is taken on the IO dispatcher; the task moves to the main thread itself before
        // touching the adapter.
        CoroutineScope(Dispatchers.IO).launch {
            AllCallsCountTask(this@ReplyDraftFragment, callLogs).execute()
        }
       // An empty list shows the empty animation and hides the list and the select-all box; a
       // non-empty one keeps the list made visible above.
       if(callLogs.isEmpty()){
           binding.emptyAnimationLayout.visibility = View.VISIBLE
           binding.callLogsRecyclerView.visibility = View.GONE
           binding.selectAllCheckBox.visibility = View.GONE
       } else {
           binding.emptyAnimationLayout.visibility = View.GONE
           binding.selectAllCheckBox.visibility = View.VISIBLE
       }

    }

    override fun onDestroy() {
        bottomSheet?.dismiss()
        super.onDestroy()
    }

    override fun onContactClick(callLogInfoModel: CallLogInfoModel, contactInfoModel: ContactInfoModel) {
        // The reference is kept so onDestroy can dismiss the sheet.
        bottomSheet = CallLogBottomSheetFragment(callLogInfoModel, contactInfoModel, false)
        bottomSheet?.show(requireActivity().supportFragmentManager, bottomSheet?.tag)
    }

    override fun onSelectionModeChanged() {
        // The box is reset with its listener detached, so the reset does not fire a select-all or
        // deselect-all on the adapter.
        disableCheckedListener()
        binding.selectAllCheckBox.isChecked = false
        enableCheckedListener()
        TabFragments.recentsFragment?.disableSwipe()
        TabFragments.recentsFragment?.hideProgress()
        TabFragments.recentsFragment?.hideContactList()
        binding.toolBar.visibility = View.VISIBLE
        adapter?.notifyDataSetChanged()
    }

    fun deleteCallLogs() {
        var dialog: DeletingDialog? = null
        // The progress dialog appears only above five selected entries: six shows it, five does
        // not.
        if (adapter != null && adapter?.selectedCount!! > 5) {
            dialog = DeletingDialog(requireContext())
            dialog.show(getString(R.string.deleting_call_logs))
        }
        val resolver = requireContext().contentResolver
        GlobalScope.launch(Dispatchers.IO) {
            // each key holds one or more call log ids separated by spaces
            adapter?.selectedNumbers?.keys?.forEach { key ->
                key.split(" ").forEach {
                    resolver.apply {
                        delete(CallLog.Calls.CONTENT_URI, "_id = ? ", arrayOf(it))
                    }
                }
            }
            // Runs after every delete has finished, so the dialog closes and selection mode ends
            // only once the rows are gone.
            withContext(Dispatchers.Main) {
                dialog?.dismiss()
                onBackButtonClicked()
            }
        }
    }

    /**
     * Undoes what onSelectionModeChanged set up: hides the toolbar and restores swipe, progress
     * and contact list on the recents fragment.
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
        // With 40 entries, selecting the fortieth checks the box and dropping back to 39 unchecks
        // it; the listener is detached so neither change acts on the adapter.
        if(count == selectedCount){
            disableCheckedListener()
            binding.selectAllCheckBox.isChecked = true
            enableCheckedListener()
        }else if (binding.selectAllCheckBox.isChecked){
            disableCheckedListener()
            binding.selectAllCheckBox.isChecked = false
            enableCheckedListener()
        }
    }
    /**
     * Used together with enableCheckedListener around every checkbox change made in code.
     */
    fun disableCheckedListener(){
        binding.selectAllCheckBox.setOnCheckedChangeListener(null)
    }
    fun enableCheckedListener(){
        binding.selectAllCheckBox.setOnCheckedChangeListener(selectAllListener)
    }

}
