/*
 * Lists call log entries supplied through differ. Callers submit lists to it, and AsyncListDiffer
 * works out the changes with CallLogDiffCallback and notifies this adapter. Each bind launches a
 * coroutine on Dispatchers.IO that passes the adapter, the entry and the holder to
 * bindFrequentlyContacted, which can use context and callBack from here. The hosting HomeFragment
 * must implement RecentContactCallback and be attached when the adapter is built.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactItemBaseBinding2
import com.veldavo.R
import com.veldavo.ui.fragments.HomeFragment
import dialer.model.CallLogInfoModel
import dialer.model.ContactInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The home tab's "frequently contacted" row: one frequently_contacted_item_layout per call log
 * entry, bound by bindFrequentlyContacted; a tap hands the entry to the callback.
 */
class FrequentlyContactedAdapter(fragment: HomeFragment) : RecyclerView.Adapter<FrequentlyContactedAdapter.ViewHolder>() {

    /**
     * The fragment itself is the callback, so HomeFragment has to implement RecentContactCallback
     * for this to compile.
     */
    val callBack: RecentContactCallback = fragment

    /**
     * Taken once at construction; requireContext throws if the fragment is not attached yet.
     */
    val context: Context = fragment.requireContext()

    /**
     * Lists arrive through differ.submitList, and getItemCount and binding read
     * differ.currentList, so the adapter keeps no list of its own.
     */
    @JvmField
    val differ = AsyncListDiffer(this, CallLogDiffCallback())

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ContactItemBaseBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.frequently_contacted_item_layout, parent, false
        )
        return ViewHolder(binding)
    }

    // The contact lookup runs off the main thread; bindFrequentlyContacted touches the views on Main.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The entry is read before launching, so the coroutine works on the entry that was at this
        // position at bind time, even if a new list is submitted meanwhile.
        val callLog = differ.currentList[position]
        CoroutineScope(Dispatchers.IO).launch {
            bindFrequentlyContacted(this@FrequentlyContactedAdapter, callLog, holder)
        }
    }

    class ViewHolder(val binding: ContactItemBaseBinding2) : RecyclerView.ViewHolder(binding.root)

    class CallLogDiffCallback : DiffUtil.ItemCallback<CallLogInfoModel>() {
        /**
         * An entry keeps its row across submitted lists while its number is unchanged;
         * areContentsTheSame then uses the model's equals to decide whether the row is rebound.
         */
        override fun areItemsTheSame(oldItem: CallLogInfoModel, newItem: CallLogInfoModel): Boolean =
            oldItem.number == newItem.number

        override fun areContentsTheSame(oldItem: CallLogInfoModel, newItem: CallLogInfoModel): Boolean =
            oldItem == newItem
    }

    interface RecentContactCallback {
        /**
         * Gets the entry together with a ContactInfoModel, so the receiver has the contact data
         * alongside the call.
         */
        fun showCallLogInfo(callLogInfo: CallLogInfoModel, contactInfo: ContactInfoModel)
    }
}
