package app.calllog.sheet;

import app.databinding.ContactItemBindingBase2;

import app.eventloop.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Hides the WhatsApp actions button when the number lookup returned no contact data at all. The
 * effect is the same as HideLoaderCoroutine, but this is the separate step used for the null case.
 */
@DebugMetadata(
   c = "com.veldavo.ui.bottomsheetfragments.ContactBottomSheetFragment$setUpUiComponent$1$1$3",
   f = "ContactBottomSheetFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HideLoaderFallbackCoroutine extends ua.g_2 implements za.p_2 {
   public final ContactInfoSheet fragment;

   public HideLoaderFallbackCoroutine(ContactInfoSheet fragment, Continuation<? super HideLoaderFallbackCoroutine> completion) {
      this.fragment = fragment;
      super(completion);
   }

   @Override
   public final Object c(Object scope, Object completion) {
      HideLoaderFallbackCoroutine coroutine = (HideLoaderFallbackCoroutine) (Object) this.g((x_2) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.i(unit);
      return unit;
   }

   @Override
   public final Continuation<Unit> g(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new HideLoaderFallbackCoroutine(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object i(Object result) {
      t7.b_2.H(result);
      ContactItemBindingBase2 binding = this.fragment.binding;
      if (binding == null) {
         ab.i_2.j("binding");
         throw null;
      }

      // 8 is View.GONE, so the button is removed from the layout, not just made invisible.
      binding.whatsappActionsButton.setVisibility(8);
      return Unit.INSTANCE;
   }
}
