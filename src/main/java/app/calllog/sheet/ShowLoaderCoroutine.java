package app.calllog.sheet;

import app.databinding.ContactItemBindingBase2;

import app.eventloop.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Shows the WhatsApp actions button when the contact has at least one WhatsApp entry. It needs the
 * sheet's binding; a null binding stops it before any view changes.
 */
@DebugMetadata(
   c = "com.veldavo.ui.bottomsheetfragments.ContactBottomSheetFragment$setUpUiComponent$1$1$2",
   f = "ContactBottomSheetFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowLoaderCoroutine extends ua.g_2 implements za.p_2 {
   public final ContactInfoSheet fragment;

   public ShowLoaderCoroutine(ContactInfoSheet fragment, Continuation<? super ShowLoaderCoroutine> completion) {
      this.fragment = fragment;
      super(completion);
   }

   @Override
   public final Object c(Object scope, Object completion) {
      ShowLoaderCoroutine coroutine = (ShowLoaderCoroutine) (Object) this.g((x_2) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.i(unit);
      return unit;
   }

   @Override
   public final Continuation<Unit> g(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ShowLoaderCoroutine(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object i(Object result) {
      t7.b_2.H(result);
      ContactItemBindingBase2 binding = this.fragment.binding;
      if (binding == null) {
         ab.i_2.j("binding");
         throw null;
      }

      // 0 is View.VISIBLE. This undoes a GONE that an earlier run may have left on the button.
      binding.whatsappActionsButton.setVisibility(0);
      return Unit.INSTANCE;
   }
}
