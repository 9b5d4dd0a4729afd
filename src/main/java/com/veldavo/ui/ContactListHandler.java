/*
 * Handles each contact list that the select-contact screen's LiveData delivers. It builds a new
 * adapter sized to the list, submits the list and attaches the adapter. It then restores the
 * scroll position saved in the view model and hides the placeholder list. Only for a non-empty
 * list does it also set the search hint and run the fast-scroller setup.
 */
package com.veldavo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ContactListAdapter;
import app.calllog.ContactsViewModel;
import dialer.model.ContactInfoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactListHandler extends Lambda implements Function1 {
   public final SelectContactActivity activity;

   public ContactListHandler(SelectContactActivity activity) {
      // Arity 1 matches Function1, since invoke takes the single delivered list.
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      List contactInfoList = (List) p1;
      ContactListAdapter itemAdapter = new ContactListAdapter(contactInfoList.size(), activity);
      itemAdapter.getDiffer().submitList(contactInfoList);
      // A fresh adapter replaces the previous one on every delivery, so no items from an earlier
      // list stay on screen.
      activity.binding.contactsRecyclerView.setAdapter(itemAdapter);

      RecyclerView.LayoutManager layoutManager = activity.binding.contactsRecyclerView.getLayoutManager();
      if (layoutManager != null) {
         ContactsViewModel contactsViewModel = activity.contactsViewModel;
         // With no view model, null is passed as the saved state.
         layoutManager.onRestoreInstanceState(contactsViewModel != null ? contactsViewModel.savedListState : null);
      }

      activity.binding.placeholderRecyclerView.setVisibility(View.GONE);
      // Hint and scroller setup happen only for a non-empty list. For example, 42 contacts give
      // the hint "42 Contacts".
      // The letter headings in the list are not counted.
      if (itemAdapter.getItemCount() > 0) {
         int contactCount = 0;
         for (Object item : contactInfoList) {
            if (item instanceof ContactInfoModel) {
               contactCount++;
            }
         }
         activity.binding.searchEditText.setHint(contactCount + " Contacts");
         // The scroller setup gets the same list the adapter shows, headings included.
         new ContactScrollerSetup(activity, contactInfoList).run();
      }

      return Unit.INSTANCE;
   }
}
