package com.veldavo.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.databinding.ListBaseBinding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.dialer.ui.ContactButtonView;

import dialer.model.ContactInfoModel;

import dialer.model.DialpadContactListModel;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Suspend body that keeps only the contacts of source whose number equals source.query. It then
 * hands the list to the UI thread.
 */
@DebugMetadata(c = "com.veldavo.ui.DialpadActivity$onCreate$4$1", f = "DialpadActivity.kt", l = {}, m = "invokeSuspend")
public final class DialpadContactsFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialpadContactListModel source;
    public final DialpadActivity activity;

    public DialpadContactsFilterCoroutine(DialpadContactListModel source, DialpadActivity activity, Continuation<? super DialpadContactsFilterCoroutine> completion) {
        super(2, (Continuation) completion);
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
        ResultKt.throwOnFailure(result);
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
        // backButton is the add-contact button: it fades out while a contact has exactly the
        // typed number and back in when none has. 0 is View.VISIBLE; fading only on a real change
        // keeps repeated updates from restarting the animation.
        binding.backButton.post(() -> {
            if (!matches.isEmpty()) {
                if (binding.backButton.getVisibility() == 0) {
                    new ContactButtonView(binding.backButton).hide(0);
                }
            } else if (binding.backButton.getVisibility() != 0) {
                new ContactButtonView(binding.backButton).show(0);
            }
        });
        return Unit.INSTANCE;
    }
}
