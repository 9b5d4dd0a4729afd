package com.veldavo.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import dialer.model.ContactInfoModel;
import app.calllog.DialpadViewModel;

/**
 * Coroutine body that runs over the dialpad contact list and stores one contact per number on the activity's
 * view model.
 */
public final class DialpadDedupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DialpadActivity activity;
   public final List<ContactInfoModel> contacts;

   public DialpadDedupCoroutine(DialpadActivity activity, List<ContactInfoModel> contacts, Continuation<? super DialpadDedupCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
      this.contacts = contacts;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a fresh instance bound to the given continuation and runs its body with Unit.
      DialpadDedupCoroutine coroutine = (DialpadDedupCoroutine) (Object) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new DialpadDedupCoroutine(this.activity, this.contacts, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Only the distinct contacts are stored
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
      viewModel.allContacts = distinct;
      // The text in the field may have been searched before the contacts arrived: search it again.
      this.activity.runOnUiThread(() -> viewModel.fetchFilteredQuery(String.valueOf(this.activity.binding.includedBinding.messageInput.getText())));
      return Unit.INSTANCE;
   }
}
