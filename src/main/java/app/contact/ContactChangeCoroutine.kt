/*
 * Waits half a second, then calls refreshContact on the activity on the main dispatcher. Before
 * the delay, the coroutine runs on whatever dispatcher the caller uses.
 */
package app.contact

import com.veldavo.ui.ContactActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ContactChangeCoroutine(private val activity: ContactActivity)
{
    private class ContactRefreshCoroutine(private val activity: ContactActivity)
    {
        fun run()
        {
            activity.refreshContact()
        }
    }

    suspend fun run()
    {
        delay(500)

        withContext(Dispatchers.Main)
        {
            ContactRefreshCoroutine(activity).run()
        }
    }
}
