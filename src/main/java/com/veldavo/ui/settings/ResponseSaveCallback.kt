/*
 * Saves text entered in the add dialog as a new quick response, reaching the database through the
 * activity's veldavoDatabase field.
 */
package com.veldavo.ui.settings

import com.veldavo.room.QuickResponsesEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResponseSaveCallback(private val activity: QuickResponsesActivity) : (String) -> Unit {
    override fun invoke(response: String) {
        GlobalScope.launch {
            activity.veldavoDatabase.quickResponsesDao().insert(QuickResponsesEntity(response, 0))
        }
    }
}
