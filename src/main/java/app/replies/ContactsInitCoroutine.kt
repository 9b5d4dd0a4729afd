/*
 * Sets up a fast-scroll letter bar for the contacts list once per scroller view, and on later
 * calls only swaps the list it reads. The bar's callback looks up the item at each index in the
 * shared map and shows its uppercase first character.
 */
package app.replies

import com.reddit.indicatorfastscroll.FastScrollItemIndicator
import com.veldavo.ui.fragments.ContactsFragment
import dialer.model.ContactInfoModel
import java.util.WeakHashMap

class ContactsInitCoroutine(
    val fragment: ContactsFragment,
    val items: MutableList<Any>
) {
    fun invokeSuspend() {
        val scroller = fragment.binding.fastScrollerView
        // Must be checked before the write below, which would make the key present.
        val alreadySetup = currentItems.containsKey(scroller)
        currentItems[scroller] = items
        // A scroller set up earlier already reads the new list from the map, so it is not set up
        // again.
        if (alreadySetup) return
        scroller.setupWithRecyclerView(fragment.binding.recyclerView, { itemIndex ->
            val item = currentItems[scroller]!![itemIndex]
            val firstLetter = when (item) {
                is String -> item.firstOrNull()?.uppercase() ?: ""

                else -> (item as ContactInfoModel).displayName?.firstOrNull()?.uppercase() ?: ""
            }
            FastScrollItemIndicator.Text(
                when {
                    // For example "+44…" or "7…" shows "#", "anna" shows "A", and an empty or null
                    // name shows "".
                    firstLetter in listOf("+","#","*","0","1","2","3","4","5","6","7","8","9") -> "#"
                    else -> firstLetter
                }
            )
        })
    }

    private companion object {
        // Latest items for each scroller view that has been set up; the view can be set up only once.
        val currentItems = WeakHashMap<Any, List<Any>>()
    }
}
