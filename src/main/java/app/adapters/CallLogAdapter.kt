/*
 * Shows a call log as a list that mixes date headings (String items) with call entries
 * (CallLogInfoModel items), and keeps a multi-select state for the entries. New lists go through
 * the AsyncListDiffer, which compares them in the background and then updates the rows. Binding a
 * heading starts a background coroutine to fill in its date label. Binding an entry sets its
 * rounded background and divider right away, and then starts two coroutines: one on the main
 * dispatcher that applies the selection state, and one in the background that fills in the rest of
 * the row. The selection methods update the shared selection fields, redraw every row and report
 * the new count through the callback.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veldavo.R
import app.databinding.CallLogItemBaseBinding2
import app.databinding.HeadingBindingBase
import dialer.model.CallLogInfoModel
import dialer.model.ContactInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * itemCount is the value passed to the constructor, not the current list size. The row-shape
 * checks in onBindViewHolder compare positions against this value.
 */
class CallLogAdapter(private val itemCount: Int, @JvmField val callBack: CallLogCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    @JvmField
    var selectionMode = false
    /**
     * Keys are the ids of the selected call entries. An entry whose id is null can't be stored
     * here.
     */
    @JvmField
    val selectedNumbers = linkedMapOf<String, Boolean>()
    @JvmField
    var selectedCount = 0
    /**
     * selectAll copies this number into selectedCount. It does not count the ids it actually
     * stores.
     */
    @JvmField
    var totalCount = 0

    @JvmField
    val differ = AsyncListDiffer(this, CallLogDiffCallback())

    override fun getItemCount(): Int
    {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int
    {
        // Headings are stored as plain Strings, so their runtime type alone sets the view type: 0
        // for a heading, 1 for a call entry.
        return if (differ.currentList[position] is String)
        {
            0
        } else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return if (getItemViewType(viewType) == 0)
        {
            CallLogViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.date_item_layout, parent, false
                ) as HeadingBindingBase, parent.context
            )
        } else CallLogViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.call_log_item_layout, parent, false
            ) as CallLogItemBaseBinding2, parent.context
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val viewHolder = holder as CallLogViewHolder
        var backgroundResId: Int? = null
        var showDivider = false
        // The row's shape depends on its neighbours. For example, with the list [heading, A, B, C,
        // heading, D] and itemCount 6, A gets the top shape with a divider, B the middle shape
        // with a divider, C the bottom shape, and D the single rounded shape, because it follows a
        // heading and sits at itemCount - 1.
        if (getItemViewType(position) == 1)
        {
            if (getItemViewType(position - 1) == 0 && position == itemCount - 1 || position != itemCount - 1 && getItemViewType(
                    position - 1
                ) == 0 && getItemViewType(
                    position + 1
                ) == 0
            )
            {
                backgroundResId = R.drawable.contact_info_click_effect
            } else if (getItemViewType(position - 1) == 0)
            {
                backgroundResId = R.drawable.contact_info_top_click_effect
                showDivider = true
            } else if (position == itemCount - 1 || getItemViewType(position + 1) == 0)
            {
                backgroundResId = R.drawable.contact_info_bottom_click_effect
            } else
            {
                backgroundResId = R.drawable.contact_info_middle_click_effect
                showDivider = true
            }
        }

        val callLog = differ.currentList[position]

        if (getItemViewType(position) == 0)
        {
            val headingBinding = viewHolder.binding as HeadingBindingBase

            // Each bind starts a new, separate scope. Nothing here cancels the work when the
            // holder is later bound to a different item.
            CoroutineScope(Dispatchers.Default).launch {
                (CallDateLabelCoroutine(callLog, headingBinding, null) as suspend CoroutineScope.() -> Unit)(this)
            }

        } else
        {
            val callLogModel = callLog as CallLogInfoModel
            val binding = viewHolder.binding as CallLogItemBaseBinding2


            backgroundResId?.let {
                binding.callLogLayout.setBackgroundResource(it)
            }

            binding.lineDivider.visibility = if (showDivider) View.VISIBLE else View.GONE

            CoroutineScope(Dispatchers.Main).launch {
                (SelectionCheckCoroutine(this@CallLogAdapter, viewHolder, callLogModel, null) as suspend CoroutineScope.() -> Unit)(this)
            }

            CoroutineScope(Dispatchers.Default).launch {
                (CallLogBindLambda(viewHolder, callLogModel, binding, this@CallLogAdapter, position, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }

    inner class CallLogViewHolder(
        @JvmField val binding: ViewDataBinding,
        @JvmField val context: Context
    ) : RecyclerView.ViewHolder(binding.root)

    class CallLogDiffCallback : DiffUtil.ItemCallback<Any>()
    {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = newItem == oldItem
        /**
         * Any two headings count as the same item, and so do any two call entries. The differ
         * therefore reports changed rows as content changes made in place, using equals, rather
         * than as moves.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem is String && newItem is String ||
            oldItem is CallLogInfoModel && newItem is CallLogInfoModel
    }

    @SuppressLint("NotifyDataSetChanged")
    fun exitSelectionMode()
    {
        selectionMode = false
        selectedNumbers.clear()
        selectedCount = 0
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll()
    {
        // The notifyDataSetChanged calls below redraw every row, so each row picks up the new
        // selection state when it is bound again.
        selectedCount = totalCount
        for (item in differ.currentList)
        {
            if (item is CallLogInfoModel)
            {
                item.id?.let { selectedNumbers[it] = true }
            }
        }
        notifyDataSetChanged()
        callBack.onSelectedCountChanged(selectedCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection()
    {
        selectedNumbers.clear()
        selectedCount = 0
        notifyDataSetChanged()
        callBack.onSelectedCountChanged(selectedCount)
    }

    interface CallLogCallback
    {
        fun onContactClick(callLog: CallLogInfoModel, binding: ContactInfoModel)
        fun onSelectedCountChanged(count: Int)
        fun onSelectionModeChanged()
    }
}
