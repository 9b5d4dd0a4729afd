package app.calllog.sheet;

import app.databinding.ContactItemBindingBase2;

import app.eventloop.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Hides the WhatsApp actions button when the contact has no WhatsApp entries. It needs the sheet's
 * binding and stops before touching any view if binding is still null.
 */
@DebugMetadata(
   c = "com.veldavo.ui.bottomsheetfragments.ContactBottomSheetFragment$setUpUiComponent$1$1$1",
   f = "ContactBottomSheetFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HideLoaderCoroutine extends ua.g_2 implements za.p_2 {
   public final ContactInfoSheet fragment;

   public HideLoaderCoroutine(ContactInfoSheet fragment, Continuation<? super HideLoaderCoroutine> completion) {
      this.fragment = fragment;
      super(completion);
   }

   @Override
   public final Object c(Object scope, Object completion) {
      HideLoaderCoroutine coroutine = (HideLoaderCoroutine) (Object) this.g((x_2) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.i(unit);
      return unit;
   }

   @Override
   public final Continuation<Unit> g(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new HideLoaderCoroutine(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object i(Object result) {
      t7.b_2.H(result);
      ContactItemBindingBase2 binding = this.fragment.binding;
      if (binding == null) {
         ab.i_2.j("binding");
         throw null;
      }

      // 8 is View.GONE, so the button also gives up its layout space instead of leaving a gap.
      binding.whatsappActionsButton.setVisibility(8);
      return Unit.INSTANCE;
   }
}
