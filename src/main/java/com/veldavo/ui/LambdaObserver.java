package com.veldavo.ui;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LambdaObserver implements Observer, FunctionAdapter {
	public final Function1 function;

	public LambdaObserver(Function1 function) {
		this.function = function;
	}

	@Override
	public final Function<?> getFunctionDelegate() {
		return this.function;
	}

	@Override
	public final void onChanged(Object value) {
		this.function.invoke(value);
	}

	/**
	 * Equal to any Observer that also implements FunctionAdapter and wraps an equal function, consistent with
	 * hashCode, which uses only the function.
	 */
	@Override
	public final boolean equals(Object obj) {
		return obj instanceof Observer ? !(obj instanceof FunctionAdapter) ? false : Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
	}

	@Override
	public final int hashCode() {
		return this.function.hashCode();
	}
}
