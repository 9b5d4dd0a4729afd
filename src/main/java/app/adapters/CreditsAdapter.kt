/*
 * Lists credits as heading rows, which are HTML strings, and link rows, which are CreditsModel
 * items. getItemViewType separates the two kinds, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts to the matching binding. Both kinds are rendered with Html.fromHtml
 * and LinkMovementMethod, so anchors in the text respond to taps. Link rows get rounded
 * backgrounds and dividers from their neighbours, and the constructor's count marks the last row.
 */
package app.adapters

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.veldavo.R
import app.databinding.SingleTextBinding
import app.databinding.LinkItemBindingBase
import dialer.model.CreditsModel

class CreditsAdapter(private val count: Int, private val creditsList: List<Any>) :
    RecyclerView.Adapter<CreditsAdapter.CreditsViewHolder>() {
    override fun getItemCount(): Int = creditsList.size
    override fun onBindViewHolder(holder: CreditsViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        var b = false
        var background: Int? = null
        // Only link rows get a background. Headings keep their layout's own.
        if (viewType == 1) {
            // Rounded background depends on whether the neighbours are headings
            when {
                // Example: a link with a heading above it and either a heading below it or the
                // position count - 1 is alone in its group and gets full rounding.
                getItemViewType(position - 1) == 0 &&
                        (position == count - 1 || getItemViewType(position + 1) == 0) -> {
                    background = R.drawable.contact_info_click_effect
                }
                // First link of a longer group: top rounding and a divider.
                getItemViewType(position - 1) == 0 -> {
                    background = R.drawable.contact_info_top_click_effect
                    b = true
                }
                // Last link of a group: bottom rounding and no divider.
                position == (count - 1) || getItemViewType(position + 1) == 0 -> {
                    background = R.drawable.contact_info_bottom_click_effect
                }
                else -> {
                    background = R.drawable.contact_info_middle_click_effect
                    b = true
                }
            }
        }
        val item = creditsList[position]
        val viewType1 = getItemViewType(position)
        if (viewType1 == CreditsViewHolder.defaultType) {
            val binding = holder.binding as SingleTextBinding
            // Without LinkMovementMethod, anchor spans would render but taps would not open them.
            binding.textView.movementMethod = LinkMovementMethod()
            binding.textView.text = Html.fromHtml(item as String, Html.FROM_HTML_MODE_LEGACY)
        } else {
            val binding = holder.binding as LinkItemBindingBase
            item as CreditsModel
            background?.let { binding.linkLayout.setBackgroundResource(it) }
            if (b) binding.lineLayout.visibility = View.VISIBLE else binding.lineLayout.visibility =
                View.GONE
            binding.linkText.movementMethod = LinkMovementMethod()
            binding.linkText.text = Html.fromHtml(item.link, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditsViewHolder {
        // Type 0 inflates the heading layout and any other type inflates the link layout.
        val binding: ViewDataBinding = if (viewType == CreditsViewHolder.defaultType) {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.credits_heading_item_layout,
                parent,
                false
            )
        } else {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.credits_link_item_layout,
                parent,
                false
            )
        }
        return CreditsViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Only CreditsModel items are link rows. Everything else is treated as a heading String.
        return if (creditsList[position] is CreditsModel) 1 else 0
    }

    class CreditsViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            val defaultType = 0
        }
    }
}
