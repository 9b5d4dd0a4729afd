/*
 * Fills a list with a fixed eight-row skeleton: one date row followed by seven call-log rows, with
 * no data bound. Call-log rows get a top, middle or bottom click-effect background by position.
 * Every call-log row except the last shows a separator line, so the seven rows read as one grouped
 * block.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.veldavo.R
import app.databinding.CallLogItemBindingBase
import app.databinding.FrameBindingBase

class PlaceholderAdapter3() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 0 marks the date row and 1 a call-log row; the array's length is the item count.
     */
    val viewTypes = arrayOf(0,1,1,1,1,1,1,1)


    override fun getItemCount(): Int {
        return viewTypes.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (viewTypes[position] == 0) PlaceholderViewHolder.TYPE_DATE else PlaceholderViewHolder.TYPE_CALL_LOGS
    }

    class PlaceholderViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding

        companion object {
            const val TYPE_CALL_LOGS: Int = 1
            const val TYPE_DATE: Int = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PlaceholderViewHolder
        val type = getItemViewType(position)

        var background = 0
        var showLine = false
        when (type) {
            PlaceholderViewHolder.TYPE_CALL_LOGS -> {
                // Position 1 is the first call-log row and 7 the last, which holds only while
                // viewTypes has one leading 0 and eight entries.
                when (position) {
                    1 -> {
                        background = R.drawable.contact_info_top_click_effect
                        showLine = true
                    }
                    7 -> {
                        background = R.drawable.contact_info_bottom_click_effect
                        showLine = false
                    }
                    else -> {
                        background = R.drawable.contact_info_middle_click_effect
                        showLine = true
                    }

                }

            }
        }
        //CallLogLayout
        if (getItemViewType(position) == PlaceholderViewHolder.TYPE_CALL_LOGS) {
            val calllogBinding = viewHolder.binding as CallLogItemBindingBase
            if (background != 0)
                calllogBinding.callLogLayout.setBackgroundResource(background)

            // GONE takes the separator out of the layout on the last row instead of only hiding
            // it.
            calllogBinding.lineLayout.visibility = if(showLine) View.VISIBLE else View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        @SuppressLint("NewApi")
        val viewBinding = if (getItemViewType(viewType) == PlaceholderViewHolder.TYPE_DATE) {
            // Each inflated binding is cast to its concrete class; onBindViewHolder later casts
            // call-log holders back to CallLogItemBindingBase.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.placeholder_date_item_layout, parent, false) as FrameBindingBase
            binding
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.placeholder_call_log_item_layout, parent, false) as CallLogItemBindingBase
            binding
        }

        return PlaceholderViewHolder(viewBinding)
    }


}
