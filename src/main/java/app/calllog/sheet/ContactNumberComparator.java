/*
 * Comparator that sorts the sheet's WhatsApp Business entries by the same primary-number rule as
 * the regular-entry comparator.
 */
package app.calllog.sheet;

import java.util.Comparator;

import dialer.model.WhatsappModel;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

// Orders entries whose number equals the primary number first.
public final class ContactNumberComparator<T> implements Comparator {
   public final ContactBottomSheetFragment owner;

   public ContactNumberComparator(ContactBottomSheetFragment owner) {
      this.owner = owner;
   }

   @Override
   public final int compare(Object first, Object second) {
      // The primary number is read from owner on every comparison. Two entries that both match, or
      // both don't, compare as 0 and keep their input order.
      return ComparisonsKt.compareValues(Intrinsics.areEqual(((WhatsappModel) second).contactNumberModel.number, this.owner.contactData.primaryNumber), Intrinsics.areEqual(((WhatsappModel) first).contactNumberModel.number, this.owner.contactData.primaryNumber));
   }
}
