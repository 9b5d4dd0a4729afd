/*
 * Runs one dialpad update as a coroutine body. It first clears the activity's suggestion. It then
 * uses the message input and the source model's filteredContacts to show or hide the fab, and to
 * decide whether the source goes back to DialpadActivity.applySuggestion. create copies the
 * captured activity and source into a new instance, and invoke runs that instance's body at once
 * with Unit. Every read of activity.binding throws if binding has not been set yet.
 */
package com.veldavo.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.coroutines.Continuation;

import app.databinding.ListBaseBinding;

import app.dialer.ui.ContactButtonView;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dialer.model.DialpadContactListModel;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.veldavo.ui.DialpadActivity$onCreate$4$2", f = "DialpadActivity.kt", l = {}, m = "invokeSuspend")
public final class DialpadArrowButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialpadActivity activity;
    public final DialpadContactListModel source;

    // Arity 2 matches the two arguments, scope and continuation, that invoke takes.
    public DialpadArrowButtonCoroutine(DialpadContactListModel source, DialpadActivity activity, Continuation completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body contains no suspending call, so it finishes inside this call and invoke always
        // returns Unit.
        DialpadArrowButtonCoroutine coroutine = (DialpadArrowButtonCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DialpadActivity activity = this.activity;
        return (Continuation<Unit>) (Continuation) new DialpadArrowButtonCoroutine(this.source, activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result holds a failure; the Unit passed in by invoke goes straight through.
        ResultKt.throwOnFailure(result);
        DialpadActivity activity = this.activity;
        DialpadContactListModel source = null;
        // applySuggestion is called twice per run: here with null, and again at the end with
        // either null or the source.
        DialpadActivity.applySuggestion(activity, null);
        ListBaseBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int length = String.valueOf(binding.includedBinding.messageInput.getText()).length();
        int one = 1;
        DialpadActivity target;
        // The arrow button and the suggestion are only shown for typed input with matching contacts.
        if ((length > 0 ? 1 : 0) != 0) {
            if (!this.source.filteredContacts.isEmpty()) {
                ListBaseBinding binding1 = this.activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View arrowButton = binding1.includedBinding.fab;
                // 0 is View.VISIBLE; show is called only when the fab is not already visible, so a
                // visible fab is left alone.
                if ((arrowButton.getVisibility() != 0 ? 0 : one) == 0) {
                    ListBaseBinding binding3 = this.activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FloatingActionButton arrowButtonView = binding3.includedBinding.fab;
                    new ContactButtonView(arrowButtonView).show(0);
                }
                target = this.activity;
                source = this.source;
            } else {
                ListBaseBinding binding1 = this.activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View arrowButton = binding1.includedBinding.fab;
                // hide is called only while the fab is visible, so an already hidden fab is not
                // touched again.
                if ((arrowButton.getVisibility() != 0 ? 0 : one) != 0) {
                    ListBaseBinding binding3 = this.activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FloatingActionButton arrowButtonView = binding3.includedBinding.fab;
                    new ContactButtonView(arrowButtonView).hide(0);
                }
                // source stays null on this path, so the final call passes null and the suggestion
                // stays cleared.
                target = this.activity;
            }
        } else {
            // With empty input the fab's visibility is not changed at all, whatever the contacts
            // list holds.
            target = this.activity;
        }
        // Example: input "12" with two filtered contacts passes the source; input "12" with no
        // filtered contacts, or empty input, passes null.
        DialpadActivity.applySuggestion(target, source);
        return Unit.INSTANCE;
    }
}
