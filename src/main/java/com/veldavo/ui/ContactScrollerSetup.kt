package com.veldavo.ui

import com.reddit.indicatorfastscroll.FastScrollItemIndicator
import dialer.model.ContactInfoModel
import java.util.Locale

class ContactScrollerSetup(
    private val activity: SelectContactActivity,
    private val contacts: List<Any>
) {
    fun run() {
        // Maps each list position to its indicator, so contacts must be in the same order as the
        // RecyclerView's items.
        activity.binding.fastScrollerView.setupWithRecyclerView(activity.binding.contactsRecyclerView, { index ->
            val contact = contacts[index]
            val firstLetter = if (contact is String) {
                // Locale.ROOT keeps the letter the same whatever the device locale. An empty entry
                // gets an empty indicator.
                if (contact.isEmpty()) "" else contact.first().toString().uppercase(Locale.ROOT)
            } else {
                // Any entry that is not a String must be a ContactInfoModel, or this throws
                // ClassCastException.
                val info = contact as ContactInfoModel
                val displayName = info.displayName
                if (displayName == null || displayName.isEmpty()) "" else displayName.first().toString().uppercase(Locale.ROOT)
            }
            // Symbols and digits are grouped under a single "#" indicator
            val letter = if (firstLetter in listOf("+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")) "#" else firstLetter
            FastScrollItemIndicator.Text(letter)
        })
    }
}
