package com.veldavo.ui;

import ab.i_2;

import androidx.lifecycle.Observer;

import app.functions.l_2;

/**
 * Adapts a function-style handler to a LiveData Observer. Equality and hashCode follow the wrapped
 * handler, so two wrappers around one handler compare equal.
 */
public final class CallbackObserver implements Observer, ab.e_2 {
   public final l_2 handler;

   public CallbackObserver(l_2 handler) {
      this.handler = handler;
   }

   @Override
   public final l_2 a() {
      return this.handler;
   }

   @Override
   public final void onChanged(Object t) {
      this.handler.d(t);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof Observer && other instanceof ab.e_2 ? i_2.a(this.handler, ((ab.e_2) other).a()) : false;
   }

   @Override
   public final int hashCode() {
      return this.handler.hashCode();
   }
}
