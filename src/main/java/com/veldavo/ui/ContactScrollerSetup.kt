/*
 * Builds a fast-scroll letter indicator for the contacts list by mapping each item to the
 * uppercase first character of a string or of a contact's display name, with symbols and digits
 * folded into "#". A weak map keyed by the scroller view holds the latest list, so calling run
 * again only swaps the data while the indicator lambda, attached once, reads whatever list is
 * current.
 */
package com.veldavo.ui

import com.reddit.indicatorfastscroll.FastScrollItemIndicator
import dialer.model.ContactInfoModel
import java.util.Locale
import java.util.WeakHashMap

class ContactScrollerSetup(
    private val activity: SelectContactActivity,
    private val contacts: List<Any>
) {
    fun run() {
        val scroller = activity.binding.fastScrollerView
        val alreadySetup = currentContacts.containsKey(scroller)
        currentContacts[scroller] = contacts
        // The lambda reads the list through the map by index, so contacts given in a later run are
        // seen without attaching again.
        if (alreadySetup) return
        scroller.setupWithRecyclerView(activity.binding.contactsRecyclerView, { index ->
            val contact = currentContacts[scroller]!![index]
            val firstLetter = if (contact is String) {
                if (contact.isEmpty()) "" else contact.first().toString().uppercase(Locale.ROOT)
            } else {
                // Any item that is not a String must be a ContactInfoModel, or this cast throws.
                val info = contact as ContactInfoModel
                val displayName = info.displayName
                if (displayName == null || displayName.isEmpty()) "" else displayName.first().toString().uppercase(Locale.ROOT)
            }
            // Symbols and digits are grouped under a single "#" indicator
            val letter = if (firstLetter in listOf("+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")) "#" else firstLetter
            FastScrollItemIndicator.Text(letter)
        })
    }

    private companion object {
        // Latest contacts for each scroller view that has been set up; the view can be set up only once.
        val currentContacts = WeakHashMap<Any, List<Any>>()
    }
}
