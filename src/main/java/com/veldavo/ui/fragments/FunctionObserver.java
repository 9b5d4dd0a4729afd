package com.veldavo.ui.fragments;

import runtime.FunctionBase;
import runtime.Intrinsics;

import androidx.lifecycle.Observer;

import app.functions.Function1;

import app.replies.ContactsListObserver;

// Passes every LiveData change on to the wrapped function.
public final class FunctionObserver implements Observer, FunctionBase {
    public final Function1 function;

    public FunctionObserver(ContactsListObserver function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunction() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.apply(value);
    }

    /**
     * Two observers are equal when they wrap equal functions. Where observers are compared with
     * equals, a second wrapper around the same function counts as the same observer.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof Observer && o instanceof FunctionBase ? Intrinsics.areEqual(function, ((FunctionBase) o).getFunction()) : false;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function, which keeps hashCode consistent with equals.
        return function.hashCode();
    }
}
