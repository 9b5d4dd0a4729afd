/*
 * Builds a WhatsApp action menu. WhatsappModel items become heading rows that show a number. Every
 * other item is cast to WhatsappMenuItemModel and becomes an action row whose icon, label and
 * click callback come from item.type: 0 is message, 1 is voice call, 2 is video call, and any
 * other value is search. Both branches of onBindViewHolder choose a target TextView and its text,
 * and a single assignment at the end writes it. context is assigned in onCreateViewHolder and is
 * used for the string resources and the phone type label.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.calllog.sheet.ContactBottomSheetFragment
import app.dialer.ui.ContactHelper
import com.veldavo.R
import app.databinding.NumberBinding2
import app.databinding.TwoLineItemBindingBase
import dialer.model.WhatsappMenuItemModel
import dialer.model.WhatsappModel

class WhatsappMenuAdapter(
    private val items: ArrayList<Any>,
    private val whatsappBottomSheetFragment: ContactBottomSheetFragment,
    private val callback: WhatsappMenuListener
) :
    RecyclerView.Adapter<WhatsappMenuAdapter.WhatsappMenuViewHolder>() {
    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: WhatsappMenuViewHolder, position: Int) {
        val item = items[position]
        val viewType = getItemViewType(position)
        val text: TextView
        val t: String?
        if (viewType == WhatsappMenuViewHolder.defaultType) {
            val binding = holder.binding as NumberBinding2
            // A heading row shows only the number of its contactNumberModel.
            item as WhatsappModel
            text = binding.numberText
            t = item.contactNumberModel.number
        } else {
            val binding = holder.binding as TwoLineItemBindingBase
            item as WhatsappMenuItemModel
            with(binding) {
                // Each branch sets the listener and icon as side effects and yields its label as
                // the last expression, which becomes primaryText.
                primaryText.text = when (item.type) {
                    0 -> {
                        containerLayout.setOnClickListener {
                            callback.onMessageClick(item.whatsappModel)
                        }
                        iconImage.setImageResource(R.drawable.ic_whatsapp_chat)
                        context.resources.getString(R.string.message)
                    }
                    1 -> {
                        containerLayout.setOnClickListener {
                            callback.onVoiceCallClick(item.whatsappModel)
                        }
                        iconImage.setImageResource(R.drawable.ic_whatsapp_voice)
                        context.resources.getString(R.string.voice_call)
                    }
                    2 -> {
                        containerLayout.setOnClickListener {
                            callback.onVideoCallClick(item.whatsappModel)
                        }
                        iconImage.setImageResource(R.drawable.ic_whatsapp_video)
                        context.resources.getString(R.string.video_call)
                    }
                    else -> {
                        containerLayout.setOnClickListener {
                            callback.onSearchClick(item.whatsappModel)
                        }
                        iconImage.setImageResource(R.drawable.ic_whatsapp_search)
                        context.resources.getString(R.string.search_contact)
                    }
                }
            }
            // The secondary line holds the number and its type label, while primaryText holds the
            // action name.
            text = binding.secondaryText
            // The secondary line is the number, a comma, then the label ContactHelper returns for
            // contactNumberModel.type.
            t = "${item.whatsappModel.contactNumberModel.number}, " + ContactHelper.getPhoneTypeLabel(
                context,
                item.whatsappModel.contactNumberModel.type
            )
        }
        // Writes the heading number or the action row's secondary line, depending on the branch
        // taken.
        text.text = t
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsappMenuViewHolder {
        context = parent.context
        // Type 0 inflates the heading layout as NumberBinding2, and any other type inflates the
        // item layout as TwoLineItemBindingBase. The casts in onBindViewHolder rely on this
        // pairing.
        val binding = if (viewType == WhatsappMenuViewHolder.defaultType) {
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.whatsapp_menu_heading_layout,
                parent,
                false
            ) as NumberBinding2
        } else {
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.whatsapp_menu_item_layout,
                parent,
                false
            ) as TwoLineItemBindingBase
        }
        return WhatsappMenuViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // The test is negated, so any item that is not a WhatsappModel becomes type 1 and is later
        // cast to WhatsappMenuItemModel.
        return if (items[position] !is WhatsappModel) 1
        else 0
    }

    /**
     * Because this is lateinit, it is set in onCreateViewHolder before any bind reads it.
     */
    lateinit var context: Context

    class WhatsappMenuViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            val defaultType = 0
        }
    }

    /**
     * Each callback receives the WhatsappModel held by the tapped action row.
     */
    interface WhatsappMenuListener {
        fun onSearchClick(whatsappModel: WhatsappModel)
        fun onVoiceCallClick(whatsappModel: WhatsappModel)
        fun onMessageClick(whatsappModel: WhatsappModel)
        fun onVideoCallClick(whatsappModel: WhatsappModel)
    }


}
