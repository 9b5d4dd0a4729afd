/*
 * Loads every number of the sheet's contact by lookup key, stores the result on ContactInfoSheet
 * and starts the follow-up view changes. After storing contactResult it launches
 * LoaderVisibilityCoroutine, then swaps the number placeholder for the number line and sets
 * selectedNumber. A contact with exactly one number gets its "label, number" text posted straight
 * to contactNumber. Otherwise the entry equal to the primary number, or the first entry when there
 * is no primary number, is selected, and ShowContactDetailsCoroutine fills the multi-number
 * layout.
 */
package app.calllog.sheet;

import android.content.ContentResolver;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.databinding.ContactItemBindingBase2;
import app.dialer.ui.CallContactLookup;
import app.dialer.ui.ContactHelper;
import dialer.model.ContactAllNumbersLookupModel;
import dialer.model.NumberModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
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

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Background step of sheet setup. It looks up every number for the sheet's contact, then hands the
 * follow-up view work to separate coroutines. invokeSuspend always returns Unit, so the body finishes in one
 * pass.
 */
@DebugMetadata(
   c = "com.veldavo.ui.bottomsheetfragments.ContactBottomSheetFragment$setUpUiComponent$1",
   f = "ContactBottomSheetFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetupUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ContactInfoSheet fragment;

   public SetupUiCoroutine(ContactInfoSheet fragment, Continuation<? super SetupUiCoroutine> completion) {
      super(2, (Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke runs a fresh instance from create immediately with Unit. The body never suspends,
      // so the whole lookup finishes inside this call.
      SetupUiCoroutine coroutine = (SetupUiCoroutine) (Object) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new SetupUiCoroutine(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ContactInfoSheet sheet = this.fragment;
      // requireContext throws if the sheet is no longer attached to a context when this body runs.
      ContentResolver contentResolver = sheet.requireContext().getContentResolver();
      Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");
      // contactResult must be stored before LoaderVisibilityCoroutine is created below. That
      // coroutine reads the value from the sheet instead of taking it as an argument.
      sheet.contactResult = CallContactLookup.loadContactAccounts(contentResolver, this.fragment.contactInfo.lookupKey);
      CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
      // Used only as the fallback number text. If selectedNumber were null, StringBuilder would
      // append the characters "null".
      String missingNumber = null;
      // Launched before the null check, so the button-visibility step runs even when the lookup
      // returned null. It may run on the main thread while this body continues.
      BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoaderVisibilityCoroutine(this.fragment, null));
      ContactInfoSheet loadedSheet = this.fragment;
      // With a null result nothing else changes: the placeholder stays visible and selectedNumber
      // is left as it was.
      if (loadedSheet.contactResult != null) {
         ContactItemBindingBase2 binding = loadedSheet.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The loading placeholder gives way to the number line once the numbers are known.
         binding.placeholderContactNumber.post(() -> {
            binding.placeholderContactNumber.setVisibility(View.GONE);
            binding.contactNumber.setVisibility(View.VISIBLE);
         });
         ContactAllNumbersLookupModel contactResult = this.fragment.contactResult;
         Intrinsics.checkNotNull(contactResult);
         // With exactly one number, that number becomes selectedNumber and is shown on the single
         // contactNumber line, and ShowContactDetailsCoroutine is not launched.
         if (contactResult.secondaryNumbers.size() == 1) {
            ContactInfoSheet target = this.fragment;
            ContactAllNumbersLookupModel numbers = target.contactResult;
            Intrinsics.checkNotNull(numbers);
            target.selectedNumber = CollectionsKt.first(numbers.secondaryNumbers);
            ContactItemBindingBase2 numberBinding = this.fragment.binding;
            if (numberBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Kept in a local so the posted lambda below can use it.
            TextView contactNumber = numberBinding.contactNumber;
            StringBuilder builder = new StringBuilder();
            Context context = this.fragment.requireContext();
            NumberModel selected = this.fragment.selectedNumber;
            // Builds "label, number". For example, a label of Mobile and a number of 5550100 give
            // "Mobile, 5550100". A null selectedNumber passes a null type to getPhoneTypeLabel.
            StringBuilder label = builder.append(ContactHelper.getPhoneTypeLabel(context, selected != null ? selected.type : null)).append(", ");
            NumberModel shown = this.fragment.selectedNumber;
            String numberLine = label.append(shown != null ? shown.number : missingNumber).toString();
            // This runs on the IO dispatcher, so the text is set from the view's own thread.
            contactNumber.post(() -> contactNumber.setText(numberLine));
         } else {
            // Covers zero numbers as well as two or more. With zero numbers both paths throw
            // NoSuchElementException: first() on an empty list, or the search loop running out of
            // elements.
            ContactInfoSheet target = this.fragment;
            ContactAllNumbersLookupModel numbers = target.contactResult;
            Intrinsics.checkNotNull(numbers);
            NumberModel chosen;
            // When a primary number exists, some entry in secondaryNumbers must equal it, or the
            // loop throws NoSuchElementException instead of falling back to the first entry.
            if (numbers.primaryNumber != null) {
               ContactAllNumbersLookupModel allNumbers = this.fragment.contactResult;
               Intrinsics.checkNotNull(allNumbers);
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

                  // The first equal entry wins, and any later entries with the same number are
                  // ignored.
                  chosen = (NumberModel) iterator.next();
                  number = chosen.number;
                  // contactResult is read from the sheet again on every pass rather than held in a
                  // local.
                  current = owner.contactResult;
                  Intrinsics.checkNotNull(current);
               } while (!Intrinsics.areEqual(number, current.primaryNumber));
            } else {
               ContactAllNumbersLookupModel allNumbers = this.fragment.contactResult;
               Intrinsics.checkNotNull(allNumbers);
               // With no primary number, the first entry in list order is used.
               chosen = CollectionsKt.first(allNumbers.secondaryNumbers);
            }

            // Must be set before the launch below, because ShowContactDetailsCoroutine reads
            // selectedNumber from the sheet to fill primaryNumber.
            target.selectedNumber = chosen;
            // Reached only with two or more numbers, since one number is handled above and zero
            // numbers have already thrown.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowContactDetailsCoroutine(this.fragment, null));
         }
      }

      // Returns Unit on every path that does not throw, including the null-result path.
      return Unit.INSTANCE;
   }
}
