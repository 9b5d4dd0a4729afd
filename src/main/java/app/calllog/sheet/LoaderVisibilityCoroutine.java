/*
 * Decides, on the main dispatcher, whether the sheet's WhatsApp actions button is shown after the
 * contact lookup. It reads contactResult from the sheet, chooses one of three single-step
 * coroutines and launches that step in a new main-thread scope.
 */
package app.calllog.sheet;

import dialer.model.ContactAllNumbersLookupModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(
   c = "com.veldavo.ui.bottomsheetfragments.ContactBottomSheetFragment$setUpUiComponent$1$1",
   f = "ContactBottomSheetFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoaderVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ContactInfoSheet fragment;

   public LoaderVisibilityCoroutine(ContactInfoSheet fragment, Continuation<? super LoaderVisibilityCoroutine> completion) {
      super(2, (Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke runs a fresh instance from create immediately with Unit. The body never suspends,
      // so it completes within this call.
      LoaderVisibilityCoroutine coroutine = (LoaderVisibilityCoroutine) (Object) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new LoaderVisibilityCoroutine(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Read from the sheet at run time, so SetupUiCoroutine must store the lookup result before
      // launching this step.
      ContactAllNumbersLookupModel contactResult = this.fragment.contactResult;
      CoroutineScope scope;
      Function2 block;
      // A null result takes the fallback hide, an empty whatsappModelList takes the plain hide,
      // and anything else shows the button. Only whatsappModelList is checked, so a contact with
      // only business entries gets the button hidden.
      if (contactResult != null) {
         if (contactResult.whatsappModelList.isEmpty()) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            block = new HideLoaderCoroutine(this.fragment, null);
         } else {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            block = new ShowLoaderCoroutine(this.fragment, null);
         }
      } else {
         scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
         block = new HideLoaderFallbackCoroutine(this.fragment, null);
      }

      // The chosen step is launched in a scope created here rather than one owned by the sheet,
      // with default start, so it is dispatched to the main thread.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
      return Unit.INSTANCE;
   }
}
