package app.calllog.sheet;

import android.content.ContentResolver;
import android.content.Context;
import android.widget.TextView;

import app.databinding.ContactItemBindingBase2;
import app.dialer.ui.CallContactLookup;
import app.dialer.ui.ContactHelper;
import dialer.model.ContactAllNumbersLookupModel;
import dialer.model.NumberModel;

import app.eventloop.h0_2;
import app.eventloop.x_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Background step of sheet setup. It looks up every number for the sheet's contact, then hands the
 * follow-up view work to separate coroutines. i always returns Unit, so the body finishes in one
 * pass.
 */
@DebugMetadata(
   c = "com.veldavo.ui.bottomsheetfragments.ContactBottomSheetFragment$setUpUiComponent$1",
   f = "ContactBottomSheetFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetupUiCoroutine extends ua.g_2 implements za.p_2 {
   public final ContactInfoSheet fragment;

   public SetupUiCoroutine(ContactInfoSheet fragment, Continuation<? super SetupUiCoroutine> completion) {
      this.fragment = fragment;
      super(completion);
   }

   @Override
   public final Object c(Object scope, Object completion) {
      // Builds a fresh copy through g and runs its body at once. The instance this is called on is
      // never run itself.
      SetupUiCoroutine coroutine = (SetupUiCoroutine) (Object) this.g((x_2) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.i(unit);
      return unit;
   }

   @Override
   public final Continuation<Unit> g(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new SetupUiCoroutine(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object i(Object result) {
      t7.b_2.H(result);
      ContactInfoSheet sheet = this.fragment;
      ContentResolver contentResolver = sheet.requireContext().getContentResolver();
      ab.i_2.e("requireContext().contentResolver", contentResolver);
      // contactData must be stored before LoaderVisibilityCoroutine is created below. That
      // coroutine reads the value from the sheet instead of taking it as an argument.
      sheet.contactData = CallContactLookup.lookup(contentResolver, this.fragment.contact.phoneNumber);
      nb.c_2 dispatcher = h0_2.a;
      mb.d mainScope = g6.b_2.h(mb.l_2.a);
      String missingNumber = null;
      // This is created even when the lookup found nothing, so the WhatsApp actions button is
      // still hidden in that case.
      t7.b_2.B(mainScope, null, new LoaderVisibilityCoroutine(this.fragment, null), 3);
      ContactInfoSheet loadedSheet = this.fragment;
      // With no contact data, nothing below runs, and the number views keep whatever they showed
      // before.
      if (loadedSheet.contactData != null) {
         ContactItemBindingBase2 binding = loadedSheet.binding;
         if (binding == null) {
            ab.i_2.j("binding");
            throw null;
         }

         binding.placeholderContactNumber.post(new androidx.activity.b_2(17, loadedSheet));
         ContactAllNumbersLookupModel contactData = this.fragment.contactData;
         ab.i_2.c(contactData);
         // With exactly one number, it is shown inline as the type label, a comma and a space,
         // then the number.
         if (contactData.secondaryNumbers.size() == 1) {
            ContactInfoSheet target = this.fragment;
            ContactAllNumbersLookupModel numbers = target.contactData;
            ab.i_2.c(numbers);
            target.selectedNumber = CollectionsKt.first(numbers.secondaryNumbers);
            ContactItemBindingBase2 numberBinding = this.fragment.binding;
            if (numberBinding == null) {
               ab.i_2.j("binding");
               throw null;
            }

            TextView contactNumber = numberBinding.contactNumber;
            StringBuilder builder = new StringBuilder();
            g6.b_2.v(new String[]{"+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
            Context context = this.fragment.requireContext();
            NumberModel selected = this.fragment.selectedNumber;
            StringBuilder label = builder.append(ContactHelper.getPhoneTypeLabel(context, selected != null ? selected.type : null)).append(", ");
            NumberModel shown = this.fragment.selectedNumber;
            contactNumber.setText(label.append(shown != null ? shown.number : missingNumber).toString());
         } else {
            // With zero or several numbers, the entry matching the primary number is chosen if a
            // primary is set; otherwise the first entry is chosen. A list with no match, or an
            // empty list with no primary, throws NoSuchElementException before anything is shown.
            ContactInfoSheet target = this.fragment;
            ContactAllNumbersLookupModel numbers = target.contactData;
            ab.i_2.c(numbers);
            NumberModel chosen;
            if (numbers.primaryNumber != null) {
               ContactAllNumbersLookupModel allNumbers = this.fragment.contactData;
               ab.i_2.c(allNumbers);
               Iterable secondaryNumbers = allNumbers.secondaryNumbers;
               ContactInfoSheet owner = this.fragment;
               Iterator iterator = secondaryNumbers.iterator();
               String number;
               ContactAllNumbersLookupModel current;
               // pick the entry whose number equals the primary number
               do {
                  if (!iterator.hasNext()) {
                     throw new NoSuchElementException("Collection contains no element matching the predicate.");
                  }

                  chosen = (NumberModel) iterator.next();
                  number = chosen.number;
                  // contactData is read from the sheet again on every pass rather than held in a
                  // local.
                  current = owner.contactData;
                  ab.i_2.c(current);
               } while (!ab.i_2.a(number, current.primaryNumber));
            } else {
               ContactAllNumbersLookupModel allNumbers = this.fragment.contactData;
               ab.i_2.c(allNumbers);
               chosen = CollectionsKt.first(allNumbers.secondaryNumbers);
            }

            target.selectedNumber = chosen;
            // The detail view reads selectedNumber from the sheet, which is why it is assigned
            // first.
            t7.b_2.B(g6.b_2.h(mb.l_2.a), null, new ShowContactDetailsCoroutine(this.fragment, null), 3);
         }
      }

      return Unit.INSTANCE;
   }
}
