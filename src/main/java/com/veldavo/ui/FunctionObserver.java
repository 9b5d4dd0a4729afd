/*
 * Adapts a Kotlin one-argument function to the LiveData Observer interface: onChanged hands each
 * value to the function, and equality and hash code follow the wrapped function.
 */
package com.veldavo.ui;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Passes LiveData updates on to a Function1.
public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return function;
   }

   @Override
   public final void onChanged(Object obj) {
      function.invoke(obj);
   }

   @Override
   public final boolean equals(Object obj) {
      // Matches any Observer that is also a FunctionAdapter whose delegate equals this function,
      // not just another FunctionObserver.
      if(obj instanceof Observer && obj instanceof FunctionAdapter) {
         return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return function.hashCode();
   }
}
