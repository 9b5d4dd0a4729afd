/*
 * Copies a favourite contact's phone number to the clipboard and shows a confirmation snackbar. It
 * loads all of the contact's numbers by lookup key through the holder's content resolver and picks
 * the primary number, or else the first secondary one. The number is copied under the
 * R.string.number label, and R.string.number_copied is shown on MainActivity when a static
 * activity instance is set. The adapter's context must already be initialized, since both strings
 * are read through it.
 */
package app.adapters;

import android.content.ContentResolver;
import android.content.Context;

import com.veldavo.R;
import com.veldavo.ui.MainActivity;

import app.dialer.DialerUtils;
import app.dialer.ui.CallContactLookup;
import dialer.model.ContactAllNumbersLookupModel;
import dialer.model.ContactInfoModel;
import dialer.model.NumberModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.veldavo.ui.adapters.FavouriteContactsAdapter$ViewHolder$showMenu$1$1$1", f = "FavouriteContactsAdapter.kt", l = {}, m = "invokeSuspend")
public final class FavouriteCopyNumberLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouriteContactAdapter.FavouriteViewHolder viewHolder;
    public final ContactInfoModel $contactInfoModel;
    public final FavouriteContactAdapter adapter;

    public FavouriteCopyNumberLambda(FavouriteContactAdapter.FavouriteViewHolder viewHolder, ContactInfoModel contactInfoModel, FavouriteContactAdapter favouriteContactsAdapter, Continuation<? super FavouriteCopyNumberLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewHolder = viewHolder;
        this.$contactInfoModel = contactInfoModel;
        this.adapter = favouriteContactsAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FavouriteCopyNumberLambda lambda = (FavouriteCopyNumberLambda) (Object) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FavouriteCopyNumberLambda(this.viewHolder, this.$contactInfoModel, this.adapter, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The content resolver is taken from the context of the root view in the holder's binding.
        ContentResolver contentResolver = this.viewHolder.getBinding().rootLayout.getContext().getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "binding.contactLayout.context.contentResolver");
        ContactAllNumbersLookupModel lookupAllNumbers = CallContactLookup.loadContactAccounts(contentResolver, this.$contactInfoModel.lookupKey);
        // Copies the primary number, falling back to the first of the other numbers
        String firstNumber = null;
        boolean hasPrimaryNumber = true;
        String number = null;
        // A primary number counts only when the lookup result exists and its primary number is
        // non-null and non-empty. As a side effect, this condition assigns number.
        if (lookupAllNumbers == null || (number = lookupAllNumbers.primaryNumber) == null || number.length() <= 0) {
            hasPrimaryNumber = false;
        }
        // Without a usable primary number, the first entry of secondaryNumbers is used. A missing
        // result, a null list or an empty list all leave number null.
        if (!hasPrimaryNumber) {
            if (lookupAllNumbers != null) {
                List<NumberModel> secondaryNumbers = lookupAllNumbers.secondaryNumbers;
                if (secondaryNumbers != null) {
                    NumberModel numberModel = (NumberModel) CollectionsKt.firstOrNull(secondaryNumbers);
                    if (numberModel != null) {
                        firstNumber = numberModel.number;
                    }
                }
            }
            number = firstNumber;
        } else if (lookupAllNumbers != null) {
            number = lookupAllNumbers.primaryNumber;
        }
        Context context = this.adapter.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String string = context.getResources().getString(R.string.number);
        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.number)");
        DialerUtils.copyToClipboard(context, string, String.valueOf(number));
        // MainActivity.activity is a static field. When it is null, the number is still copied but
        // no snackbar appears.
        MainActivity mainActivity = MainActivity.activity;
        if (mainActivity != null) {
            Context context2 = this.adapter.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String string2 = context2.getResources().getString(R.string.number_copied);
            Intrinsics.checkNotNullExpressionValue(string2, "context.resources.getStr\u2026                        )");
            mainActivity.showSnackBar(string2);
        }
        return Unit.INSTANCE;
    }
}
