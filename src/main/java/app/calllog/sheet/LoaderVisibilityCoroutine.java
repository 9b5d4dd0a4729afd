package app.calllog.sheet;

import dialer.model.ContactAllNumbersLookupModel;

import app.eventloop.h0_2;
import app.eventloop.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Decides whether the WhatsApp actions button is shown. It is visible only when the lookup found
 * WhatsApp entries, and hidden when that list is empty or there is no contact data at all.
 */
@DebugMetadata(
   c = "com.veldavo.ui.bottomsheetfragments.ContactBottomSheetFragment$setUpUiComponent$1$1",
   f = "ContactBottomSheetFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoaderVisibilityCoroutine extends ua.g_2 implements za.p_2 {
   public final ContactInfoSheet fragment;

   public LoaderVisibilityCoroutine(ContactInfoSheet fragment, Continuation<? super LoaderVisibilityCoroutine> completion) {
      this.fragment = fragment;
      super(completion);
   }

   @Override
   public final Object c(Object scope, Object completion) {
      LoaderVisibilityCoroutine coroutine = (LoaderVisibilityCoroutine) (Object) this.g((x_2) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.i(unit);
      return unit;
   }

   @Override
   public final Continuation<Unit> g(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new LoaderVisibilityCoroutine(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object i(Object result) {
      t7.b_2.H(result);
      // This is read when the coroutine runs, so it reflects the value SetupUiCoroutine stored
      // just before creating it.
      ContactAllNumbersLookupModel contactData = this.fragment.contactData;
      mb.d scope;
      za.p_2 block;
      if (contactData != null) {
         if (contactData.whatsappModelList.isEmpty()) {
            nb.c_2 dispatcher = h0_2.a;
            scope = g6.b_2.h(mb.l_2.a);
            block = new HideLoaderCoroutine(this.fragment, null);
         } else {
            nb.c_2 dispatcher = h0_2.a;
            scope = g6.b_2.h(mb.l_2.a);
            block = new ShowLoaderCoroutine(this.fragment, null);
         }
      } else {
         nb.c_2 dispatcher = h0_2.a;
         scope = g6.b_2.h(mb.l_2.a);
         block = new HideLoaderFallbackCoroutine(this.fragment, null);
      }

      // Exactly one of the three view coroutines is passed on per run.
      t7.b_2.B(scope, null, block, 3);
      return Unit.INSTANCE;
   }
}
