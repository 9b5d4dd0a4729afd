package com.veldavo.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import dialer.model.ContactInfoModel;
import app.calllog.DialpadViewModel;

/**
 * Coroutine body that runs over the dialpad contact list and stores the list on the activity's
 * view model.
 */
public final class DialpadDedupCoroutine extends ua.g_2 implements za.p_2 {
   public final DialpadActivity activity;
   public final List<ContactInfoModel> contacts;

   public DialpadDedupCoroutine(DialpadActivity activity, List<ContactInfoModel> contacts, sa.d<? super DialpadDedupCoroutine> continuation) {
      super(continuation);
      this.activity = activity;
      this.contacts = contacts;
   }

   @Override
   public final Object c(Object scope, Object continuation) {
      // Builds a fresh instance bound to the given continuation and runs its body with Unit.
      DialpadDedupCoroutine coroutine = (DialpadDedupCoroutine) (Object) g((ib.x_2) scope, (sa.d) continuation);
      pa.e_2 unit = pa.e_2.a;
      coroutine.i(unit);
      return unit;
   }

   @Override
   public final sa.d<pa.e_2> g(Object value, sa.d<?> completion) {
      return (sa.d<pa.e_2>) (sa.d) new DialpadDedupCoroutine(this.activity, this.contacts, (sa.d) completion);
   }

   @Override
   public final Object i(Object result) {
      t7.b_2.H(result);
      // Distinct contacts are collected here, but the full list is what gets stored
      HashSet seen = new HashSet<>();
      ArrayList distinct = new ArrayList<>();
      for (ContactInfoModel contact : this.contacts) {
         // add returns false for a number already seen, so only the first contact per number is
         // kept. All null numbers share one key.
         if (seen.add(contact.number)) {
            distinct.add(contact);
         }
      }

      DialpadViewModel viewModel = this.activity.viewModel;
      viewModel.allContacts = this.contacts;
      return pa.e_2.a;
   }
}
