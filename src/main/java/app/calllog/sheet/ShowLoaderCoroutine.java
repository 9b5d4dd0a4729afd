/*
 * Main-thread step that makes whatsappActionsButton visible (0 is View.VISIBLE).
 * LoaderVisibilityCoroutine launches it when the contact has at least one regular WhatsApp entry.
 */
package app.calllog.sheet;

import app.databinding.ContactItemBindingBase2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
   c = "com.veldavo.ui.bottomsheetfragments.ContactBottomSheetFragment$setUpUiComponent$1$1$2",
   f = "ContactBottomSheetFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ContactInfoSheet fragment;

   public ShowLoaderCoroutine(ContactInfoSheet fragment, Continuation<? super ShowLoaderCoroutine> completion) {
      super(2, (Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke builds a new instance through create and runs its body at once with Unit. There is
      // no suspension point, so it finishes inside this call.
      ShowLoaderCoroutine coroutine = (ShowLoaderCoroutine) (Object) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      // Every launch gets its own instance, all sharing the same sheet.
      return (Continuation<Unit>) (Continuation) new ShowLoaderCoroutine(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ContactItemBindingBase2 binding = this.fragment.binding;
      // Throws if the sheet's binding has not been assigned when this step runs on the main
      // thread.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.whatsappActionsButton.setVisibility(0);
      return Unit.INSTANCE;
   }
}
