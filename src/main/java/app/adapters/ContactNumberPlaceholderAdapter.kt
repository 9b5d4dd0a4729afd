/*
 * Fixed-size adapter of placeholder rows. Each row is inflated from
 * placeholder_contact_number_item_layout through data binding, and binding only toggles the
 * divider line, so the rows carry no data and never need updating.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactDetailBinding
import com.veldavo.R

/**
 * Skeleton rows of the contact screen's number list, shown while the contact's numbers load
 * (ContactActivity.setContactDetails). The last row hides its divider.
 */
class ContactNumberPlaceholderAdapter : RecyclerView.Adapter<ContactNumberPlaceholderAdapter.ViewHolder>() {

    override fun getItemCount(): Int = ROWS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.placeholder_contact_number_item_layout, parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With ROWS = 3, positions 0 and 1 show lineLayout and position 2 hides it. Both cases are
        // set because a recycled holder keeps the visibility of its previous position.
        holder.binding.lineLayout.visibility = if (position == ROWS - 1) View.GONE else View.VISIBLE
    }

    class ViewHolder(val binding: ContactDetailBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Changing ROWS changes both the row count and which row loses its divider.
         */
        const val ROWS = 3
    }
}
