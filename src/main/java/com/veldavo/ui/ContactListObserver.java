/*
 * Wraps a ContactListHandler as a LiveData Observer and passes each delivered value to the
 * handler's invoke. Equality and hash code follow the wrapped handler, so two wrappers of one
 * handler are equal.
 */
package com.veldavo.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ContactListObserver implements Observer, FunctionAdapter {
   public final Function1 handler;

   /**
    * Only a ContactListHandler is accepted, though the field holds it as a plain Function1.
    */
   public ContactListObserver(ContactListHandler handler) {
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
      return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.handler, ((FunctionAdapter) other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return this.handler.hashCode();
   }
}
