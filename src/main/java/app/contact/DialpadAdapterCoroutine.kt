/*
 * Installs or clears the dialpad's search results. On the main dispatcher, a non-null model
 * becomes a new DialpadContactAdapter built from its filtered contacts, the size of its name list
 * and its query. That adapter is stored in keypadListener and set on the item list. A null model
 * only removes the list's adapter.
 */
package app.contact

import app.adapters.DialpadContactAdapter
import com.veldavo.ui.DialpadActivity
import dialer.model.DialpadContactListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DialpadAdapterCoroutine(
    private val model: DialpadContactListModel?,
    private val activity: DialpadActivity
)
{
    private class DialpadAdapterUpdate(
        private val model: DialpadContactListModel?,
        private val activity: DialpadActivity
    )
    {
        fun run()
        {

            if (model != null)
            {
                activity.keypadListener = DialpadContactAdapter(model.filteredContacts, model.filteredContactNamesSize, model.query, activity)
                activity.binding.itemList.adapter = activity.keypadListener
            } else
            {
                // keypadListener is left unchanged here, so it still points to the last adapter
                // that was built.
                activity.binding.itemList.adapter = null
            }
        }
    }

    suspend fun run()
    {
        withContext(Dispatchers.Main)
        {
            DialpadAdapterUpdate(model, activity).run()
        }
    }
}
