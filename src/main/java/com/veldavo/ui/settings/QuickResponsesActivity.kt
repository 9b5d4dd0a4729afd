/*
 * Lets the user view, add, edit and delete quick responses stored in the database. onCreate must
 * set veldavoDatabase before any callback runs, since the adapter, the dialogs and
 * ResponseSaveCallback all reach it through this activity. Writes run in GlobalScope coroutines,
 * and the list on screen changes only when the observed DAO data changes.
 */
package com.veldavo.ui.settings

import app.adapters.QuickResponsesAdapter
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.veldavo.DialerBaseActivity
import com.veldavo.R
import com.veldavo.room.VeldavoDatabase
import com.veldavo.room.QuickResponsesEntity
import app.databinding.QuickResponsesBindingBase
import app.dialog.QuickResponseDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QuickResponsesActivity : DialerBaseActivity(), QuickResponsesAdapter.QuickResponseCallback {

    lateinit var veldavoDatabase: VeldavoDatabase
    lateinit var binding: QuickResponsesBindingBase

    override fun onItemClick(item: QuickResponsesEntity) {
        // Opens the dialog filled with the current text; the saved response keeps item.id, so the
        // DAO update targets the same entry.
        QuickResponseDialog(this).show(item.text){ response ->
            GlobalScope.launch {
                veldavoDatabase.quickResponsesDao().update(QuickResponsesEntity(response, item.id))
            }
        }
    }

    override fun onItemDelete(item: QuickResponsesEntity) {
        GlobalScope.launch { veldavoDatabase.quickResponsesDao().delete(item) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_responses)
        veldavoDatabase = VeldavoDatabase.getInstance(this)

        binding.backButton.setOnClickListener { finish() }

        val quickResponsesLiveData = veldavoDatabase.quickResponsesDao().getAll()

        // Each emission builds a new adapter sized to the list and replaces the old one, instead
        // of feeding the new list into the existing adapter.
        quickResponsesLiveData.observe(this) { quickResponses ->

            val quickResponseAdapter = QuickResponsesAdapter(quickResponses.size, this)
            quickResponseAdapter.differ.submitList(quickResponses)

            binding.quickResponseRecyclerView.adapter = quickResponseAdapter
        }

        binding.addButton.setOnClickListener { QuickResponseDialog(this).show("", ResponseSaveCallback(this)) }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
