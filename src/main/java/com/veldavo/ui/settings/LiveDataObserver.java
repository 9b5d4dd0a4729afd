/*
 * Adapts a Kotlin Function1 to an androidx Observer, passing each LiveData value to the wrapped
 * function. Equality and hash code follow the wrapped function, so two adapters around the same
 * function count as the same observer, for example when LiveData looks one up to remove it.
 */
package com.veldavo.ui.settings;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public LiveDataObserver(BlockedNumbersUpdater function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        // The value is forwarded uncast; BlockedNumbersUpdater casts it to a List.
        function.invoke(o);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another object that is both an Observer and a FunctionAdapter can be equal, and the
        // two are compared by their delegates.
        if (other instanceof Observer && other instanceof FunctionAdapter)
            return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
        else
            return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the wrapped function.
        return function.hashCode();
    }
}
