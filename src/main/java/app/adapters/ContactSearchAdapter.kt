/*
 * Shows contact search results as one rounded group of rows and highlights in green the part of
 * each row that matches the query. A digits-only query is matched against the phone number, which
 * is shown in letterText. Any other query is matched against the display name, which is shown in
 * numberText. The regex nests each query character in non-capturing groups, so it matches the
 * query characters as one contiguous, case-insensitive run. context is assigned in
 * onCreateViewHolder before onBindViewHolder reads it for the highlight colour.
 */
package app.adapters

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veldavo.R
import app.databinding.ContactSelectBinding
import dialer.model.ContactInfoModel

class ContactSearchAdapter(
    private val contactList: List<ContactInfoModel>,
    private val itemCount: Int,
    private val query: String,
    private val callBack: ContactSearchListener
) :
    RecyclerView.Adapter<ContactSearchAdapter.ContactSearchViewHolder>() {

    override fun getItemCount(): Int = contactList.size

    override fun onBindViewHolder(holder: ContactSearchViewHolder, position: Int) {
        val binding = holder.binding
        var background: Int? = null
        var b = false
        // A single result is fully rounded. Otherwise the first row gets top rounding with a
        // divider, the row at itemCount - 1 gets bottom rounding, and every other row gets middle
        // rounding with a divider.
        if (itemCount != 1) {
            when {
                position == 0 -> {
                    b = true
                    background = R.drawable.contact_info_top_click_effect
                }
                position == (itemCount - 1) -> {
                    background = R.drawable.contact_info_bottom_click_effect
                }
                else -> {
                    b = true
                    background = R.drawable.contact_info_middle_click_effect
                }
            }
        } else {
            background = R.drawable.contact_info_click_effect
        }
        val contactInfo = contactList[position]
        val resource = background
        // The number line is visible only when the query is all digits.
        if (TextUtils.isDigitsOnly(query)) {
            binding.letterText.visibility = View.VISIBLE
        } else {
            binding.letterText.visibility = View.GONE
        }
        if (resource != null) {
            binding.contactLayout.setBackgroundResource(resource)
        }
        if (b) binding.imageLayout.visibility = View.VISIBLE else binding.imageLayout.visibility =
            View.GONE
        // With a photo, setImageURI shows it. Without one, nameText acts as the initial badge: it
        // shows the uppercase first letter on the contact's colour.
        if (contactInfo.photoUri != null) {
            binding.avatarImage.visibility = View.VISIBLE
            binding.nameText.visibility = View.INVISIBLE
            binding.avatarImage.setImageURI(Uri.parse(contactInfo.photoUri))
        } else {
            binding.avatarImage.visibility = View.INVISIBLE
            binding.nameText.visibility = View.VISIBLE
            val first = contactInfo.displayName
            if (first != null && first.isNotEmpty()) {
                first.first().uppercase()
            } else {
                ""
            }.also {
                binding.nameText.text = it
            }
            binding.nameText.setBackgroundResource(contactInfo.randomColor)
        }
        with(binding) {
            contactLayout.setOnClickListener { callBack.onContactClick(contactInfo) }
            val query = query
            if (TextUtils.isDigitsOnly(query)) {
                val phoneNumber = contactInfo.number
                if (phoneNumber != null) {
                    // Query characters joined into nested non-capturing groups
                    val pattern =
                        (query.toList().joinToString("(?:") + ")".repeat(query.length - 1))
                            .toRegex(RegexOption.IGNORE_CASE)
                    val spannableString = SpannableString(phoneNumber)
                    val regex = pattern
                    var indexedValue: MatchResult? =
                        regex.find(phoneNumber, 0)
                    // The span end is exclusive, so range.last + 1 covers the final matched
                    // character. When nothing matches, the text stays unstyled.
                    if (indexedValue != null) {
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.light_green
                                )
                            ),
                            indexedValue.range.first, indexedValue.range.last + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // For digit queries the name goes in numberText and the highlighted number
                    // goes in letterText (the number view).
                    numberText.text = contactInfo.displayName
                    letterText.text = spannableString
                } else {
                    // A contact without a number still shows its name, and letterText is set to
                    // the null number.
                    numberText.text = contactInfo.displayName
                    letterText.text = contactInfo.number
                }
            } else {
                val first = contactInfo.displayName
                if (first != null) {
                    // Each character is escaped, so symbols such as "." or "+" in the query match
                    // literally. Case is ignored, so "an" highlights "An" in "Anna".
                    val pattern =
                        (query.toList().joinToString("(?:") { Regex.escape(it.toString()) } +
                                ")".repeat(query.length - 1))
                            .toRegex(RegexOption.IGNORE_CASE)
                    val spannableString = SpannableString(first)
                    val regex = pattern
                    var indexedValue: MatchResult? =
                        regex.find(first, 0)
                    if (indexedValue != null) {
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.light_green
                                )
                            ),
                            indexedValue.range.first, indexedValue.range.last + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    numberText.text = spannableString
                } else {
                    // Clearing the text stops a recycled row from showing the previous contact's
                    // name.
                    numberText.text = null
                }
                // This is set even though letterText is GONE for non-digit queries.
                letterText.text = contactInfo.number
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactSearchViewHolder {
        // The context is stored here for onBindViewHolder's ContextCompat.getColor call.
        context = parent.context
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.contact_info_layout,
            parent,
            false
        ) as ContactSelectBinding
        return ContactSearchViewHolder(binding)
    }

    /**
     * Because this is lateinit, reading it before any onCreateViewHolder call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    class ContactSearchViewHolder(val binding: ContactSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            val defaultType = 0
        }
    }

    interface ContactSearchListener {
        fun onContactClick(contact: ContactInfoModel)
    }
}
