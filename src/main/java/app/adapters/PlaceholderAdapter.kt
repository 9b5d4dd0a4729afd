/*
 * Fills a list with placeholder rows shaped like the call log, to show while real data loads. It
 * has a fixed layout: one heading row at position 0, followed by ten contact-style rows. Each
 * contact row gets the same top, middle or bottom rounded background and divider that real rows
 * get, chosen only from its position. No data is bound to any row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.veldavo.R
import app.databinding.ContactItemBinding
import app.databinding.FrameBindingBase

class PlaceholderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Position 0 is the only heading. The other ten entries use view type 1.
     */
    val viewTypes = arrayOf(0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1)

    override fun getItemCount(): Int
    {
        return viewTypes.size
    }

    override fun getItemViewType(position: Int): Int
    {
        return if (viewTypes[position] == 0)
        {
            0
        } else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return if (getItemViewType(viewType) == 0)
        {
            PlaceholderViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.placeholder_date_item_layout, parent, false
                ) as FrameBindingBase
            )
        } else PlaceholderViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.placeholder_contact_min_layout, parent, false
            ) as ContactItemBinding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val viewHolder = holder as PlaceholderViewHolder
        var backgroundResId: Int? = null
        var showDivider = false
        if (getItemViewType(position) == 1)
        {
            // itemCount here is the adapter's own size, 11. So position 1 gets the top shape with
            // a divider, position 10 gets the bottom shape with no divider, and positions 2 to 9
            // get the middle shape with a divider.
            when (position)
            {
                1 ->
                {
                    backgroundResId = R.drawable.contact_info_top_click_effect
                    showDivider = true
                }

                itemCount - 1 ->
                {
                    backgroundResId = R.drawable.contact_info_bottom_click_effect
                }

                else ->
                {
                    backgroundResId = R.drawable.contact_info_middle_click_effect
                    showDivider = true
                }
            }
        }
        if (getItemViewType(position) == 1)
        {
            val contactItemBinding = viewHolder.binding as ContactItemBinding
            backgroundResId?.let {
                contactItemBinding.contactLayout.setBackgroundResource(it)
            }
            contactItemBinding.lineLayout.visibility = if (showDivider) View.VISIBLE else View.GONE
        }
    }

    class PlaceholderViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
