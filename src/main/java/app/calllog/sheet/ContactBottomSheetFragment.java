/*
 * Builds the list for a bottom sheet of per-number WhatsApp actions for one contact. onCreateView
 * collects WhatsappModel entries from contactData, sorting each list so that any entry equal to
 * the primary number comes first, and may append extraNumber at the end. It then expands each
 * entry into a header row followed by its menu rows, and passes that flat list to
 * WhatsappMenuAdapter together with this fragment and callback.
 */
package app.calllog.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapters.WhatsappMenuAdapter;
import app.databinding.ContactListBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dialer.model.ContactAllNumbersLookupModel;
import dialer.model.NumberModel;
import dialer.model.WhatsappMenuItemModel;
import dialer.model.WhatsappModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContactBottomSheetFragment extends BottomSheetDialogFragment {
   public ContactListBinding binding;
   public final WhatsappMenuAdapter.WhatsappMenuListener callback;
   public final ContactAllNumbersLookupModel contactData;
   public final boolean allowAddNumber;
   public final NumberModel extraNumber;

   /**
    * Delegates with allowAddNumber true and extraNumber null, so a sheet built this way never gets
    * the extra entry.
    */
   public ContactBottomSheetFragment(ContactAllNumbersLookupModel contactData, WhatsappMenuAdapter.WhatsappMenuListener callback) {
      this(contactData, true, null, callback);
   }

   /**
    * Only callback is checked for null. A null contactData is accepted and simply yields no
    * contact entries in onCreateView.
    */
   public ContactBottomSheetFragment(ContactAllNumbersLookupModel contactData, boolean allowAddNumber, NumberModel extraNumber, WhatsappMenuAdapter.WhatsappMenuListener callback) {
      super();
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.contactData = contactData;
      this.allowAddNumber = allowAddNumber;
      this.extraNumber = extraNumber;
      this.callback = callback;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates with a new inflater from requireContext rather than the inflater argument, with
      // no parent and no attach. The result is then cast to ContactListBinding, and that cast
      // fails if the layout produces another binding type.
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.requireContext()), com.veldavo.R.layout.whatsapp_bottom_sheet_layout, null, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay\u2026          false\n        )");
      this.binding = (ContactListBinding) inflated;
      ArrayList models = new ArrayList<>();
      ContactAllNumbersLookupModel contactData = this.contactData;
      // Both lists are skipped when contactData is null or secondaryNumbers is empty, even if the
      // WhatsApp lists hold items. Regular entries are added before business entries, each group
      // sorted on its own.
      if (contactData != null && !contactData.secondaryNumbers.isEmpty()) {
         if (!this.contactData.whatsappModelList.isEmpty()) {
            models.addAll(CollectionsKt.sortedWith(this.contactData.whatsappModelList, new ContactMatchComparator<>(this)));
         }

         if (!this.contactData.whatsappBusinessModelList.isEmpty()) {
            models.addAll(CollectionsKt.sortedWith(this.contactData.whatsappBusinessModelList, new ContactNumberComparator<>(this)));
         }
      }

      // The extra entry is added only when adding a number is not allowed and extraNumber is set.
      // It always goes last, after the sorted contact entries.
      if (!this.allowAddNumber) {
         NumberModel extraNumber = this.extraNumber;
         if (extraNumber != null) {
            models.add(new WhatsappModel(false, false, extraNumber, true, 3));
         }
      }

      ArrayList items = new ArrayList<>();
      // Each model gives a header row and then its menu rows: types 0, 1 and 2 when searchNumber
      // is false, or a single type 3 row otherwise. For example, two ordinary models give 2 × 4 =
      // 8 items, and one searchNumber model gives 2.
      for (WhatsappModel model : (ArrayList<WhatsappModel>) models) {
         boolean searchNumber = model.searchNumber;
         items.add(model);
         WhatsappMenuItemModel menuItem;
         if (!searchNumber) {
            items.add(new WhatsappMenuItemModel(0, model));
            items.add(new WhatsappMenuItemModel(1, model));
            menuItem = new WhatsappMenuItemModel(2, model);
         } else {
            menuItem = new WhatsappMenuItemModel(3, model);
         }

         items.add(menuItem);
      }

      ContactListBinding listBinding = this.binding;
      if (listBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The adapter receives this fragment as well as callback, along with the flat mixed list of
      // models and menu rows.
      listBinding.recyclerView.setAdapter(new WhatsappMenuAdapter(items, this, this.callback));
      ViewDataBinding rootBinding = this.binding;
      if (rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      View root = rootBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }
}
