package app.adapters

import android.view.View
import app.dialer.ui.CallContactLookup
import dialer.model.BlockNumberModel
import dialer.model.ContactInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlockNumbersBindCoroutine(
    private val adapter: BlockNumbersAdapter,
    private val item: BlockNumberModel,
    private val holder: BlockNumbersAdapter.ViewHolder
)
{

    private class BlockNumbersBindUpdate(
        private val holder: BlockNumbersAdapter.ViewHolder,
        private val contact: ContactInfoModel
    )
    {
        fun run()
        {
            holder.binding.secondaryText.text = contact.displayName
            holder.binding.secondaryText.visibility = View.VISIBLE
        }
    }

    suspend fun run()
    {
        // The lookup runs on the caller's dispatcher. The name is shown, on the main dispatcher,
        // only when the result has a contactId and the holder still shows this item.
        val contact =
            CallContactLookup.lookupContactByNumber(adapter.context.contentResolver, item.number, null)
        withContext(Dispatchers.Main)
        {
            if (contact.contactId != null && holder.binding.secondaryText.tag === item)
            {
                BlockNumbersBindUpdate(holder, contact).run()
            }
        }
    }
}
