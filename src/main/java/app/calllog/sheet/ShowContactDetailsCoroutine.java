package app.calllog.sheet;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import app.databinding.ContactItemBindingBase2;
import app.dialer.ui.ContactHelper;
import dialer.model.ContactAllNumbersLookupModel;
import dialer.model.NumberModel;

import app.eventloop.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Switches the sheet from the single-number line to the multi-number layout, with the chosen
 * number on top and a count of the other numbers below. SetupUiCoroutine creates this only after
 * choosing selectedNumber from a list whose size is not 1 without throwing. So at least two
 * numbers exist, and the count is at least 1.
 */
@DebugMetadata(
   c = "com.veldavo.ui.bottomsheetfragments.ContactBottomSheetFragment$setUpUiComponent$1$4",
   f = "ContactBottomSheetFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowContactDetailsCoroutine extends ua.g_2 implements za.p_2 {
   public final ContactInfoSheet fragment;

   public ShowContactDetailsCoroutine(ContactInfoSheet fragment, Continuation<? super ShowContactDetailsCoroutine> completion) {
      this.fragment = fragment;
      super(completion);
   }

   @Override
   public final Object c(Object scope, Object completion) {
      ShowContactDetailsCoroutine coroutine = (ShowContactDetailsCoroutine) (Object) this.g((x_2) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.i(unit);
      return unit;
   }

   @Override
   public final Continuation<Unit> g(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ShowContactDetailsCoroutine(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object i(Object result) {
      t7.b_2.H(result);
      ContactItemBindingBase2 binding = this.fragment.binding;
      if (binding == null) {
         ab.i_2.j("binding");
         throw null;
      }

      // The single-number line is hidden first so that only the multi-number layout shows.
      binding.contactNumber.setVisibility(8);
      ContactItemBindingBase2 layoutBinding = this.fragment.binding;
      if (layoutBinding == null) {
         ab.i_2.j("binding");
         throw null;
      }

      layoutBinding.allNumbersLayout.setVisibility(0);
      ContactItemBindingBase2 primaryBinding = this.fragment.binding;
      if (primaryBinding == null) {
         ab.i_2.j("binding");
         throw null;
      }

      TextView primaryNumber = primaryBinding.primaryNumber;
      StringBuilder builder = new StringBuilder();
      g6.b_2.v(new String[]{"+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
      Context context = this.fragment.requireContext();
      NumberModel selected = this.fragment.selectedNumber;
      StringBuilder label = builder.append(ContactHelper.getPhoneTypeLabel(context, selected != null ? selected.type : null)).append(", ");
      NumberModel shown = this.fragment.selectedNumber;
      // Uses the same form as the single-number line: type label, comma and space, then the
      // number.
      primaryNumber.setText(label.append(shown != null ? shown.number : null).toString());
      ContactItemBindingBase2 otherBinding = this.fragment.binding;
      if (otherBinding == null) {
         ab.i_2.j("binding");
         throw null;
      }

      TextView otherNumber = otherBinding.otherNumber;
      StringBuilder countBuilder = new StringBuilder();
      ContactAllNumbersLookupModel contactData = this.fragment.contactData;
      ab.i_2.c(contactData);
      // One number is shown on top, so the count is the size minus one. For example, 3 numbers
      // give "2 " followed by the plural string, and 2 numbers give "1 " followed by the singular
      // string.
      StringBuilder countText = countBuilder.append(contactData.secondaryNumbers.size() - 1).append(' ');
      ContactAllNumbersLookupModel numbers = this.fragment.contactData;
      ab.i_2.c(numbers);
      Resources resources;
      int textId;
      // The plural string is used only when two or more numbers remain.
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
