/*
 * Lists dialpad search results, one contact per row, with a photo or coloured initial, the number,
 * and the matched part of the name or number tinted light green. Rows at positions below
 * queryLength are treated as name matches: the typed keypad digits are located in the name's digit
 * form and the letters behind them are coloured. Every other row colours the part of the number
 * that matches the query text. Taps go to the callback. Context is captured in onCreateViewHolder
 * and read during binding.
 */
package app.adapters

import android.content.Context
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veldavo.R
import com.veldavo.ui.DialpadActivity
import app.databinding.ListItemBindingBase
import app.dialer.DialerUtils
import dialer.model.ContactInfoModel
import java.text.Normalizer

class DialpadContactAdapter(
    val contactList: MutableList<ContactInfoModel>,
    val queryLength: Int,
    val query: String,
    callBack: DialpadActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a DialpadActivity here compiles only because that activity implements
     * DialpadContactCallback, and onContactClicked is the only method called on it.
     */
    val callBack: DialpadContactCallback = callBack

    override fun getItemCount(): Int {
        return contactList.size
    }

    class DialpadViewHolder(binding: ListItemBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding

        companion object {
            const val TYPE_CONTACT: Int = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DialpadViewHolder
        val contact = contactList[position]

        // Photo and initial share one spot: one is made VISIBLE and the other INVISIBLE, so the
        // row keeps the same layout space in both cases.
        if(contact.photoUri!=null){
            viewHolder.binding.iconImage.visibility = View.VISIBLE
            viewHolder.binding.titleText.visibility = View.INVISIBLE
            viewHolder.binding.iconImage.setImageURI(Uri.parse(contact.photoUri))
        }else{
            viewHolder.binding.iconImage.visibility = View.INVISIBLE
            viewHolder.binding.titleText.visibility = View.VISIBLE
            // Shows the first character of the name upper-cased, e.g. "maria" gives "M"; a null or
            // empty name leaves the badge blank.
            viewHolder.binding.titleText.text = if (!contact.displayName.isNullOrEmpty()) contact.displayName!![0].toString().uppercase() else ""
            // randomColor is passed straight to setBackgroundResource as a resource id.
            viewHolder.binding.titleText.setBackgroundResource(contact.randomColor)
        }

        viewHolder.binding.trailingText.text=contact.number

        // The listener captures this row's contact, so a recycled holder gets a new listener on
        // every bind.
        viewHolder.binding.itemLayout.setOnClickListener {
            callBack.onContactClicked(contact)
        }

        if (position < queryLength && queryLength!=0){
            try {
                if (contact.displayName != null) {
                    // Decomposes the name to NFD and removes whatever
                    // DialerUtils.combiningMarksPattern matches, so accented letters reach the
                    // keypad conversion as their base letters.
                    val					diacriticsLessString			= Normalizer.normalize(contact.displayName, Normalizer.Form.NFD).replace(DialerUtils.combiningMarksPattern, "")
                    // convertKeypadLettersToDigits maps letters to phone keypad digits, e.g.
                    // "Anna" becomes "2662".
                    val					numberString					= PhoneNumberUtils.convertKeypadLettersToDigits(diacriticsLessString)
                    // Positions found in the digit string are reused on the original name: for
                    // "Anna" and query "266", indexOf gives 0 and the substring is "Ann".
                    val					sequence						= contact.displayName!!.substring(numberString.indexOf(query), numberString.indexOf(query) + query.length)
                    // The name slice is escaped by DialerUtils.escapeNonAlphanumeric and searched
                    // case-insensitively, so the span lands on the first occurrence of that text
                    // in the name.
                    val					escapedNumberString				= DialerUtils.escapeNonAlphanumeric(sequence)
                    val					pattern							= Regex(escapedNumberString, RegexOption.IGNORE_CASE)
                    val highlightedString = SpannableString(contact.displayName)
                    val text = contact.displayName!!
                    val match = pattern.find(text)
                    if (match != null) {
                        context.let { ctx ->
                            val color = ContextCompat.getColor(ctx, R.color.light_green)
                            // IntRange.last is inclusive while the setSpan end is exclusive, hence
                            // the +1; for "Ann" the span covers 0 until 3.
                            highlightedString.setSpan(ForegroundColorSpan(color), match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    viewHolder.binding.subtitleText.text =highlightedString
                } else {
                    viewHolder.binding.subtitleText.text = null
                }
                viewHolder.binding.trailingText.text = contact.number
            } catch (ex: Exception) {
            }
        }else{
            // Number rows: the name is shown plain and the query text is highlighted inside the
            // number.
            if (contact.number!=null){
                val number = contact.number.toString()
                val regex = Regex("\\W")
                var input=query
                // Escape every non-word character of the query so it is matched literally
                val specialCharacters = regex.findAll(input, 0).map { it.value }.toSet()
                for (character in specialCharacters) {
                    // For example, a query of "+1" becomes "\+1", which matches a literal plus
                    // sign.
                    input = input.replace(character, "\\" + character)
                }
                // Case is ignored; a query not found in the number leaves it shown without a span.
                val pattern = Regex(input, RegexOption.IGNORE_CASE)

                val highlightedString = SpannableString(number)
                val match = pattern.find(number)
                if (match != null) {
                    context.let { ctx ->
                        val color = ContextCompat.getColor(ctx, R.color.light_green)
                        highlightedString.setSpan(ForegroundColorSpan(color), match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                viewHolder.binding.subtitleText.text = contact.displayName
                viewHolder.binding.trailingText.text = highlightedString
            }else{
                viewHolder.binding.subtitleText.text = contact.displayName
                viewHolder.binding.trailingText.text = null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Set on each holder creation; onBindViewHolder reads it for colours, and reading it
        // before any onCreateViewHolder would throw UninitializedPropertyAccessException.
        context = parent.context
        val binding = DataBindingUtil.inflate<ListItemBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.contact_dialpad_item_layout, parent, false
        )
        return DialpadViewHolder(binding)
    }

    lateinit var context: Context

    /**
     * Implemented by the host passed to the constructor, which receives the contact of a tapped
     * row.
     */
    interface DialpadContactCallback {
        fun onContactClicked(contact: ContactInfoModel)
    }

}
