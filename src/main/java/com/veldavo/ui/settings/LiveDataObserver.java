package com.veldavo.ui.settings;

import ab.e_2;
import ab.i_2;

import androidx.lifecycle.Observer;

import app.functions.l_2;

/**
 * Adapts the updater function to a LiveData Observer. Equality and hash follow the wrapped
 * function, so two wrappers around the same updater count as one observer.
 */
public final class LiveDataObserver implements Observer, e_2 {

    public final l_2 function;

    public LiveDataObserver(BlockedNumbersUpdater function) {
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        function.d(o);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof e_2)
            return i_2.a(function, ((e_2) other).a());
        else
            return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
