/*
 * Shows or hides two parts of the dialpad, extrasLayout and bottomLayout, depending on whether the
 * query captured at construction is empty. create copies activity and query into a new instance,
 * and invoke runs that instance's body at once with Unit; the body has no suspending call. Each
 * layout is switched only when its current visibility differs from the one wanted. Every read of
 * activity.binding throws if binding is unset.
 */
package com.veldavo.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.coroutines.Continuation;

import app.databinding.ListBaseBinding;

import app.dialer.ui.ContactButtonView;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.veldavo.ui.DialpadActivity$onCreate$3$1", f = "DialpadActivity.kt", l = {}, m = "invokeSuspend")
public final class DialpadButtonVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Must not be null, because invokeSuspend calls length on it.
    public final String query;
    public final DialpadActivity activity;

    public DialpadButtonVisibilityCoroutine(DialpadActivity activity, String query, Continuation<?> completion) {
        // Arity 2 matches the scope and continuation arguments that invoke takes.
        super(2, (Continuation) completion);
        this.query = query;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance runs the body, and Unit is returned whatever the body does.
        DialpadButtonVisibilityCoroutine coroutine = (DialpadButtonVisibilityCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is ignored; only activity and query carry over to the new instance.
        String query = this.query;
        return (Continuation<Unit>) (Continuation) new DialpadButtonVisibilityCoroutine(this.activity, query, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws if result carries a failure; the Unit passed in by invoke goes through.
        ResultKt.throwOnFailure(result);
        int length = query.length();
        int one = 1;
        // An empty query hides the more and clear buttons, any other query shows them.
        if ((length == 0 ? 1 : 0) != 0) {
            ListBaseBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View moreButton = binding.includedBinding.extrasLayout;
            // 0 is View.VISIBLE; extrasLayout is hidden only while it is showing.
            if ((moreButton.getVisibility() == 0 ? 1 : 0) != 0) {
                ListBaseBinding binding1 = this.activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayoutCompat moreButtonView = binding1.includedBinding.extrasLayout;
                new ContactButtonView(moreButtonView).hide(0);
            }
            ListBaseBinding binding1 = this.activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View clearButton = binding1.includedBinding.bottomLayout;
            // The same check is made for bottomLayout on its own, so each layout ends up hidden
            // whatever the other's state was.
            if ((clearButton.getVisibility() != 0 ? 0 : one) != 0) {
                ListBaseBinding binding2 = this.activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayoutCompat clearButtonView = binding2.includedBinding.bottomLayout;
                new ContactButtonView(clearButtonView).hide(0);
            }
        } else {
            ListBaseBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View moreButton = binding.includedBinding.extrasLayout;
            // Example: query "5" with extrasLayout at GONE (8) makes this true and calls show(0);
            // if the layout is already VISIBLE, nothing happens.
            if ((moreButton.getVisibility() == 0 ? 1 : 0) == 0) {
                ListBaseBinding binding1 = this.activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayoutCompat moreButtonView = binding1.includedBinding.extrasLayout;
                new ContactButtonView(moreButtonView).show(0);
            }
            ListBaseBinding binding1 = this.activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View clearButton = binding1.includedBinding.bottomLayout;
            // bottomLayout is shown only when it is not already visible, mirroring the hide branch
            // above.
            if ((clearButton.getVisibility() != 0 ? 0 : one) == 0) {
                ListBaseBinding binding2 = this.activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayoutCompat clearButtonView = binding2.includedBinding.bottomLayout;
                new ContactButtonView(clearButtonView).show(0);
            }
        }
        // Unit is the only result; nothing about the visibility change is passed back.
        return Unit.INSTANCE;
    }
}
