package com.veldavo.ui;

import ab.e_2;
import ab.i_2;

import androidx.lifecycle.Observer;

import app.functions.l_2;

public final class LambdaObserver implements Observer, e_2 {
	public final l_2 function;

	public LambdaObserver(l_2 function) {
		this.function = function;
	}

	@Override
	public final l_2 a() {
		return this.function;
	}

	@Override
	public final void onChanged(Object value) {
		this.function.d(value);
	}

	/**
	 * Equal to any Observer that also implements e_2 and wraps an equal function, consistent with
	 * hashCode, which uses only the function.
	 */
	@Override
	public final boolean equals(Object obj) {
		return obj instanceof Observer ? !(obj instanceof e_2) ? false : i_2.a(this.function, ((e_2) obj).a()) : false;
	}

	@Override
	public final int hashCode() {
		return this.function.hashCode();
	}
}
