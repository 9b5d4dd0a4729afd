/*
 * Handles a list delivered to the home fragment by starting a background contacts load from it as
 * call log entries, then turning off change animations on the favourites list and attaching a
 * fresh observer that binds favourite contacts to the adapter. The fragment's view must exist,
 * because its binding and view lifecycle owner are read.
 */
package com.veldavo.ui.fragments

import androidx.recyclerview.widget.SimpleItemAnimator
import dialer.model.CallLogInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.replies.ContactsAdapterBinder
import app.replies.ContactsLoader
import app.replies.ExceptionLogger

class FavouritesUpdateHandler(
    private val fragment: HomeFragment,
    private val favouriteMap: HashMap<String, Any>
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // A null or non-list argument throws here; the element cast below is unchecked, so wrong
        // element types surface only inside the loader.
        val list = param as List<*>
        // The load runs detached from the fragment's lifecycle on the Default dispatcher, with
        // ExceptionLogger added to the coroutine context.
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(
            ExceptionLogger() + Dispatchers.Default,
            block = ContactsLoader(list as List<CallLogInfoModel>, fragment, favouriteMap, null) as suspend CoroutineScope.() -> Unit
        )
        val recyclerView = fragment.binding.favouriteContactsRecyclerView
        val itemAnimator = recyclerView.itemAnimator as SimpleItemAnimator
        // With change animations off, rows updated in place are redrawn without a cross-fade.
        itemAnimator.supportsChangeAnimations = false
        val viewModel = fragment.contactsViewModel
        val favourites = viewModel?.favourites
        // The observer is bound to the fragment view's lifecycle. Each invoke replaces the earlier
        // observer, and nothing is observed if the view model is null.
        favourites?.removeObservers(fragment.viewLifecycleOwner)
        favourites?.observe(
            fragment.viewLifecycleOwner,
            LiveDataObserver(
                ContactsAdapterBinder(fragment)
            )
        )
    }
}
