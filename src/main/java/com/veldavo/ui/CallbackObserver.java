/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each value from onChanged goes
 * straight to the handler. equals and hashCode follow the wrapped handler, so two wrappers around
 * the same function count as the same observer.
 */
package com.veldavo.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
   public final Function1 handler;

   public CallbackObserver(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.handler;
   }

   @Override
   public final void onChanged(Object t) {
      this.handler.invoke(t);
   }

   @Override
   public final boolean equals(Object other) {
      // Another observer is equal only if it is also a FunctionAdapter whose delegate equals this
      // handler. Anything else gives false.
      return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.handler, ((FunctionAdapter) other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return this.handler.hashCode();
   }
}
