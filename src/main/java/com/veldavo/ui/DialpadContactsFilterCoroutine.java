package com.veldavo.ui;

import runtime.Intrinsics;

import app.context.Continuation;

import app.databinding.ListBaseBinding;

import app.eventloop.CoroutineScope;

import app.functions.Function2;

import app.tasks.DispatchTask;

import dialer.model.ContactInfoModel;

import dialer.model.DialpadContactListModel;

import core.Unit;

import helpers.CoroutineHelper;

import suspending.DebugMetadata;

import suspending.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Suspend body that keeps only the contacts of source whose number equals source.query. It then
 * hands the list to the UI thread.
 */
@DebugMetadata(c = "com.veldavo.ui.DialpadActivity$onCreate$4$1", f = "DialpadActivity.kt", l = {}, m = "invokeSuspend")
public final class DialpadContactsFilterCoroutine extends SuspendLambda implements Function2 {
    public final DialpadContactListModel source;
    public final DialpadActivity activity;

    public DialpadContactsFilterCoroutine(DialpadContactListModel source, DialpadActivity activity, Continuation<? super DialpadContactsFilterCoroutine> completion) {
        super(completion);
        this.source = source;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DialpadContactsFilterCoroutine coroutine = (DialpadContactsFilterCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DialpadContactsFilterCoroutine(source, this.activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineHelper.throwOnFailure(result);
        DialpadContactListModel source = this.source;
        Iterable filteredContacts = source.filteredContacts;
        Collection matches = new ArrayList<>();
        // Keep only the contacts whose number equals the typed query.
        for (Object element : filteredContacts) {
            Object contact;
            Object contactCopy = contact = element;
            // The match is exact. A stored number formatted differently from the query is dropped.
            // For example, a stored number with dashes does not match the same digits typed
            // without them.
            if (Intrinsics.areEqual(((ContactInfoModel) contact).number, source.query)) {
                matches.add(contactCopy);
            }
        }
        DialpadActivity activity = this.activity;
        ListBaseBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // View.post runs the task on the UI thread after this body returns. An empty matches list
        // is still posted.
        binding.backButton.post(new DispatchTask(matches, 12, activity));
        return Unit.INSTANCE;
    }
}
