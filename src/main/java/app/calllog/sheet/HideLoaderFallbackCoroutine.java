/*
 * Main-thread step that hides whatsappActionsButton (8 is View.GONE). LoaderVisibilityCoroutine
 * launches it when the contact lookup left contactResult null.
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
   c = "com.veldavo.ui.bottomsheetfragments.ContactBottomSheetFragment$setUpUiComponent$1$1$3",
   f = "ContactBottomSheetFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HideLoaderFallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ContactInfoSheet fragment;

   public HideLoaderFallbackCoroutine(ContactInfoSheet fragment, Continuation<? super HideLoaderFallbackCoroutine> completion) {
      super(2, (Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke builds a new instance through create and runs its body at once with Unit. The body
      // never suspends, so it completes within this call.
      HideLoaderFallbackCoroutine coroutine = (HideLoaderFallbackCoroutine) (Object) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      // Each launch works on its own instance, all bound to the same sheet.
      return (Continuation<Unit>) (Continuation) new HideLoaderFallbackCoroutine(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ContactItemBindingBase2 binding = this.fragment.binding;
      // Throws if the sheet's binding is still unassigned when the step runs.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.whatsappActionsButton.setVisibility(8);
      return Unit.INSTANCE;
   }
}
