/*
 * Shows a mixed list of header rows and contact rows in a RecyclerView. The list lives in the
 * public differ, and its currentList drives the row count, the view types and the bound items. Any
 * item that is not a ContactInfoModel is a header whose text is its toString(). Contact rows get a
 * rounded background chosen from their neighbours, a photo or a coloured initial, and a click that
 * hands the contact to ContactClickListener. onCreateViewHolder and onBindViewHolder both key off
 * getItemViewType, so each binding cast must match the layout inflated for that type.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.veldavo.R
import app.databinding.ContactItemBindingBase
import app.databinding.TextItemBaseBinding
import dialer.model.ContactInfoModel

class ContactListAdapter(
    private val itemCount: Int,
    val callBack: ContactClickListener,
) :
    RecyclerView.Adapter<ContactListAdapter.ContactViewHolder>() {

    /**
     * Lists submitted to differ are compared with ContactDiffCallback, and currentList changes
     * only once the new list has been diffed and applied.
     */
    val differ = AsyncListDiffer(this, ContactDiffCallback())
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 is a contact row. Every other item, for example a String letter, is type 0, the
        // same value as ContactViewHolder.defaultType.
        return if (differ.currentList[position] is ContactInfoModel) 1 else 0
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        var b = false
        // Rounded background depends on whether the neighbours are letter headers
        val background = when {
            viewType == 0 -> null
            // Example: a contact with a header above it and a header below it, or one that is the
            // last row, is alone in its group and gets full rounding. The last row is measured
            // against the constructor's itemCount, not currentList.size.
            getItemViewType(position - 1) == 0 &&
                    (position == itemCount - 1 || getItemViewType(position + 1) == 0) ->
                R.drawable.contact_info_click_effect
            // First row of a group with more contacts below: top rounding, and b turns the divider
            // line on.
            getItemViewType(position - 1) == 0 -> {
                b = true
                R.drawable.contact_info_top_click_effect
            }
            // Last row of a group: bottom rounding and no divider.
            position == itemCount - 1 || getItemViewType(position + 1) == 0 ->
                R.drawable.contact_info_bottom_click_effect
            else -> {
                b = true
                R.drawable.contact_info_middle_click_effect
            }
        }
        val item = differ.currentList[position]
        if (getItemViewType(position) == ContactViewHolder.defaultType) {
            // This cast holds because onCreateViewHolder inflated letter_item_layout for type 0.
            val binding = holder.binding as TextItemBaseBinding
            binding.titleText.text = item.toString()
        } else {
            item as ContactInfoModel
            val binding = holder.binding as ContactItemBindingBase
            background?.let { binding.contactLayout.setBackgroundResource(it) }
            // The divider visibility is set in both cases so that a recycled holder never keeps
            // the previous row's divider state.
            if (b) binding.lineLayout.visibility = View.VISIBLE else binding.lineLayout.visibility =
                View.GONE
            binding.nameText.text = item.displayName
            // With a photo, Glide loads it circle-cropped. The letter is INVISIBLE rather than
            // GONE, so the row keeps its layout space.
            if (item.photoUri != null) {
                binding.imageView.visibility = View.VISIBLE
                binding.letterImage.visibility = View.INVISIBLE
                Glide.with(binding.imageView.context).load(item.photoUri)
                    .apply(RequestOptions.circleCropTransform()).into(binding.imageView)
            } else {
                binding.imageView.visibility = View.INVISIBLE
                binding.letterImage.visibility = View.VISIBLE
                // Example: "anna" gives "A". A null or empty name gives an empty letter.
                val first = item.displayName
                if (first != null && first.isNotEmpty()) {
                    first.first().uppercase()
                } else {
                    ""
                }.also {
                    binding.letterImage.text = it
                }
                binding.letterImage.setBackgroundResource(item.randomColor)
            }
            // The listener is replaced on every bind, so it always captures the item bound to this
            // holder.
            binding.contactLayout.setOnClickListener { callBack.onContactClick(item) }
        }
    }

    /**
     * Type 0 inflates letter_item_layout and any other type inflates contact_min_layout. Both are
     * held as ViewDataBinding so one holder class serves both.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = when {
            viewType == ContactViewHolder.defaultType -> {
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.letter_item_layout,
                    parent,
                    false
                ) as ViewDataBinding
            }
            else -> {
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.contact_min_layout,
                    parent,
                    false
                ) as ViewDataBinding
            }

        }
        return ContactViewHolder(binding)
    }

    class ContactViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            val defaultType = 0
        }
    }

    class ContactDiffCallback : DiffUtil.ItemCallback<Any>() {
        @SuppressLint("DiffUtilEquals")
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is String && newItem is String) {
                oldItem == newItem
            } else if (oldItem is ContactInfoModel && newItem is ContactInfoModel) {
                oldItem.contactId == newItem.contactId
            } else {
                false
            }
        }

        /**
         * This uses the same test as areItemsTheSame, so a contact whose other fields change but
         * whose contactId stays the same is not rebound by the diff.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is String && newItem is String) {
                oldItem == newItem
            } else if (oldItem is ContactInfoModel && newItem is ContactInfoModel) {
                oldItem.contactId == newItem.contactId
            } else {
                false
            }
        }
    }

    interface ContactClickListener {
        fun onContactClick(contact: ContactInfoModel)
    }

    companion object {
        val DIAL_CHARS: List<String> =
            listOf("+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
    }

}
