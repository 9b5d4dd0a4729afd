/*
 * Adapts RepliesListCallback, a Kotlin one-argument function, to a LiveData Observer; every
 * onChanged value goes straight to the callback, and equality and hash code follow that callback.
 */
package com.veldavo.ui.fragments;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.replies.RepliesListCallback;

import kotlin.jvm.functions.Function1;

public final class RepliesObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    /**
     * The parameter type limits callers to RepliesListCallback, while the field keeps it as a
     * plain Function1 for getFunctionDelegate.
     */
    public RepliesObserver(RepliesListCallback function2) {
        this.function = function2;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
