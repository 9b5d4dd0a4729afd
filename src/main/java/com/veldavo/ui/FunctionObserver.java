package com.veldavo.ui;

import ab.FunctionAdapter;
import ab.Intrinsics;

import androidx.lifecycle.Observer;

import app.functions.Function1;

// Passes LiveData updates on to a Function1.
public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function1 a() {
      return function;
   }

   @Override
   public final void onChanged(Object obj) {
      function.d(obj);
   }

   /**
    * Equality follows the wrapped function, so two observers built around the same function are
    * equal. hashCode uses the function's hash to match.
    */
   @Override
   public final boolean equals(Object obj) {
      if(obj instanceof Observer && obj instanceof FunctionAdapter) {
         return Intrinsics.a(function, ((FunctionAdapter) obj).a());
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return function.hashCode();
   }
}
