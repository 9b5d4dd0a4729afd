/*
 * Sets the caption text's compound drawables on the contact screen from two facts: whether the
 * shown number is blocked, and whether the contact has exactly one secondary number. It runs as a
 * Kotlin suspend lambda. invoke builds a fresh copy through create and runs invokeSuspend once
 * with Unit. invokeSuspend reads numberModel, contactGroup and binding from the shared
 * ContactActivity. The binding must be set before this runs, or an uninitialized-property
 * exception is thrown.
 */
package app.contact;

import com.veldavo.R;
import com.veldavo.ui.ContactActivity;

import app.databinding.MainBinding;
import dialer.model.ContactAllNumbersLookupModel;
import dialer.model.NumberModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@DebugMetadata(c = "com.veldavo.ui.ContactActivity$makePrimaryNumberBlockedUnBlocked$1", f = "ContactActivity.kt", l = {}, m = "invokeSuspend")
public final class BlockedIconUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;

    public BlockedIconUpdater(final ContactActivity activity, final Continuation<? super BlockedIconUpdater> continuation) {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2, (Continuation)continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final BlockedIconUpdater updater = (BlockedIconUpdater) (Object) this.create(o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped, and invoke always returns Unit.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BlockedIconUpdater(this.activity, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final NumberModel numberModel = this.activity.numberModel;
        // A missing number model counts as not blocked.
        final boolean blocked = numberModel != null && numberModel.isBlocked;
        final ContactAllNumbersLookupModel allNumbers = this.activity.contactGroup;
        List<NumberModel> secondaryNumbers;
        // A null group or list counts as not single, so the arrow is shown. For example, one
        // secondary number gives true, while zero or two give false.
        final boolean singleNumber = allNumbers != null && (secondaryNumbers = allNumbers.secondaryNumbers) != null
                && secondaryNumbers.size() == 1;
        if (blocked && singleNumber) {
            final ContactActivity activity = this.activity;
            final MainBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Drawables are given as left, top, right, bottom; here the blocked icon sits on the
            // left with nothing on the right.
            binding.captionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_call_blocked2, 0, 0, 0);
        } else if (blocked && !singleNumber) {
            final ContactActivity activity2 = this.activity;
            final MainBinding binding2 = activity2.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.captionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_call_blocked2, 0, R.drawable.other_numbers_arrow, 0);
        } else if (!blocked && singleNumber) {
            final ContactActivity activity3 = this.activity;
            final MainBinding binding3 = activity3.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A resource id of 0 clears that side, so a single unblocked number shows no icons at
            // all.
            binding3.captionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            final ContactActivity activity4 = this.activity;
            final MainBinding binding4 = activity4.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reached when the number is neither blocked nor single, which includes a null
            // contactGroup; only the right-hand arrow is shown.
            binding4.captionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.other_numbers_arrow, 0);
        }
        return Unit.INSTANCE;
    }
}
