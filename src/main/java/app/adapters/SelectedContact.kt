/*
 * Radio-button list adapter over a fixed list of numbers that tracks one selected index. The
 * constructor finds the index of the number equal to primary. Each bind labels the row through
 * ContactHelper.getPhoneTypeLabel and checks the radio button when the row's position is the
 * selected one. A tap moves the index and rebinds the old and new rows, and the caller reads
 * currentlySelectedNumber whenever it needs the choice.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NumberBindingBase
import app.dialer.ui.ContactHelper
import com.veldavo.R
import dialer.model.NumberModel

/**
 * The primary-number picker's list (ContactEditFragment): one radio row per number, showing its
 * type label and the number. The row whose number equals primary starts checked; tapping a row
 * checks it instead, and currentlySelectedNumber is the checked row's number.
 */
class SelectedContact(
    primary: String,
    private val numbers: List<NumberModel>
) : RecyclerView.Adapter<SelectedContact.NumberViewHolder>() {

    /**
     * This is -1 when no number equals primary, so no row starts checked. When a number appears
     * twice, only its first occurrence starts checked.
     */
    private var selectedPosition = numbers.indexOfFirst { it.number == primary }

    /**
     * getOrNull turns the -1 start into null until a row is tapped.
     */
    val currentlySelectedNumber: NumberModel?
        get() = numbers.getOrNull(selectedPosition)

    override fun getItemCount(): Int = numbers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val binding = DataBindingUtil.inflate<NumberBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.number_radio_button_item_layout,
            parent,
            false
        )
        return NumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        val numberModel = numbers[position]
        val binding = holder.binding
        binding.numberType.text =
            ContactHelper.getPhoneTypeLabel(binding.root.context, numberModel.type)
        binding.number.text = numberModel.number
        binding.radioButton.isChecked = position == selectedPosition
        // The lambda reads bindingAdapterPosition at click time rather than the bound position, so
        // it stays right after the holder moves. The old row is rebound only when there was one
        // (previous >= 0). Example: selected 0, tap row 2, then rows 0 and 2 rebind and only row 2
        // is checked.
        val select = {
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
        // The row and its radio button share one handler, so a tap on the button also goes through
        // selectedPosition rather than only toggling the button.
        binding.rootLayout.setOnClickListener { select() }
        binding.radioButton.setOnClickListener { select() }
    }

    class NumberViewHolder(val binding: NumberBindingBase) : RecyclerView.ViewHolder(binding.root)
}
