/*
 * Main-thread step that switches the sheet from the single number line to the multi-number layout.
 * It hides contactNumber (8 is View.GONE), shows allNumbersLayout (0 is View.VISIBLE), writes the
 * selected number as "label, number" into primaryNumber and writes the count of other numbers into
 * otherNumber. It reads contactResult and selectedNumber from the sheet, so SetupUiCoroutine sets
 * both before launching it.
 */
package app.calllog.sheet;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import app.databinding.ContactItemBindingBase2;
import app.dialer.ui.ContactHelper;
import dialer.model.ContactAllNumbersLookupModel;
import dialer.model.NumberModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
   c = "com.veldavo.ui.bottomsheetfragments.ContactBottomSheetFragment$setUpUiComponent$1$4",
   f = "ContactBottomSheetFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowContactDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ContactInfoSheet fragment;

   public ShowContactDetailsCoroutine(ContactInfoSheet fragment, Continuation<? super ShowContactDetailsCoroutine> completion) {
      super(2, (Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke runs a fresh instance from create immediately with Unit. The body never suspends,
      // so it completes within this call.
      ShowContactDetailsCoroutine coroutine = (ShowContactDetailsCoroutine) (Object) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ShowContactDetailsCoroutine(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // binding is re-read and null-checked before each use, and any of these checks throws if the
      // sheet's binding is unset.
      ContactItemBindingBase2 binding = this.fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.contactNumber.setVisibility(8);
      ContactItemBindingBase2 layoutBinding = this.fragment.binding;
      if (layoutBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      layoutBinding.allNumbersLayout.setVisibility(0);
      ContactItemBindingBase2 primaryBinding = this.fragment.binding;
      if (primaryBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      TextView primaryNumber = primaryBinding.primaryNumber;
      StringBuilder builder = new StringBuilder();
      Context context = this.fragment.requireContext();
      NumberModel selected = this.fragment.selectedNumber;
      StringBuilder label = builder.append(ContactHelper.getPhoneTypeLabel(context, selected != null ? selected.type : null)).append(", ");
      NumberModel shown = this.fragment.selectedNumber;
      // Same "label, number" format as the single-number line. A null selectedNumber would show
      // the characters "null" as the number.
      primaryNumber.setText(label.append(shown != null ? shown.number : null).toString());
      ContactItemBindingBase2 otherBinding = this.fragment.binding;
      if (otherBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      TextView otherNumber = otherBinding.otherNumber;
      StringBuilder countBuilder = new StringBuilder();
      ContactAllNumbersLookupModel contactResult = this.fragment.contactResult;
      Intrinsics.checkNotNull(contactResult);
      // Counts the numbers other than the selected one as size minus 1. The count is at least 1
      // here, because SetupUiCoroutine launches this step only for two or more numbers.
      StringBuilder countText = countBuilder.append(contactResult.secondaryNumbers.size() - 1).append(' ');
      ContactAllNumbersLookupModel numbers = this.fragment.contactResult;
      Intrinsics.checkNotNull(numbers);
      Resources resources;
      int textId;
      // The plural string is used only when more than one other number exists. For example, 3
      // numbers give "2 " plus more_numbers_available, and 2 numbers give "1 " plus
      // more_number_available.
      if (numbers.secondaryNumbers.size() - 1 > 1) {
         resources = this.fragment.getResources();
         textId = com.veldavo.R.string.more_numbers_available;
      } else {
         resources = this.fragment.getResources();
         textId = com.veldavo.R.string.more_number_available;
      }

      otherNumber.setText(countText.append(resources.getString(textId)).toString());
      return Unit.INSTANCE;
   }
}
