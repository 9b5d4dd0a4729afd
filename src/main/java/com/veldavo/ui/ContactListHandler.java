package com.veldavo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ContactAdapter;
import app.calllog.ContactsViewModel;

import java.util.List;

/**
 * Runs on every contacts emission and replaces the adapter each time.
 */
public final class ContactListHandler extends ab.j_2 implements za.l_2 {
   public final SelectContactActivity activity;

   public ContactListHandler(SelectContactActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object d(Object p1) {
      List contactInfoList = (List) p1;
      ContactAdapter itemAdapter = new ContactAdapter(contactInfoList.size(), activity);
      // The list goes to the differ before the adapter is attached.
      itemAdapter.differ.b(contactInfoList);
      activity.binding.contactsRecyclerView.setAdapter(itemAdapter);

      RecyclerView.LayoutManager layoutManager = activity.binding.contactsRecyclerView.getLayoutManager();
      if (layoutManager != null) {
         ContactsViewModel contactsViewModel = activity.contactsViewModel;
         // Saved list state is applied after the new adapter is set. It is null when no view model
         // exists.
         layoutManager.h0(contactsViewModel != null ? contactsViewModel.savedListState : null);
      }

      activity.binding.placeholderRecyclerView.setVisibility(View.GONE);
      // Hint and scroller setup happen only for a non-empty list. For example, 42 contacts give
      // the hint "42 Contacts".
      if (itemAdapter.getItemCount() > 0) {
         activity.binding.searchEditText.setHint(itemAdapter.getItemCount() + " Contacts");
         nb.c_2 defaultDispatcher = ib.h0_2.a;
         t7.b_2.B(g6.b_2.h(mb.l_2.a), null, new ContactScrollerSetup(activity, contactInfoList, null), 3);
      }

      return pa.e_2.a;
   }
}
