/*
 * Adapts an AdapterUpdater to a LiveData Observer by passing each changed value to the wrapped
 * function. Equality and hash follow that function, so any Observer that is also a FunctionAdapter
 * with an equal delegate counts as the same observer.
 */
package app.calls.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(AdapterUpdater function) {
        this.function = function;
    }

    @Override
    public Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public boolean equals(Object obj){
        return obj instanceof Observer && obj instanceof FunctionAdapter
                && Intrinsics.areEqual(this.function, ((FunctionAdapter)obj).getFunctionDelegate());
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
