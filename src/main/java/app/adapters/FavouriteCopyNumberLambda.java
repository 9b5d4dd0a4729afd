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
import state.MainActivityHolder;

import java.util.List;

/**
 * Copies one favourite contact's number to the clipboard and, when a main activity is registered,
 * shows a confirmation.
 */
@ua.e_2(c = "com.veldavo.ui.adapters.FavouriteContactsAdapter$ViewHolder$showMenu$1$1$1", f = "FavouriteContactsAdapter.kt", l = {}, m = "invokeSuspend")
public final class FavouriteCopyNumberLambda extends ua.g_2 implements za.p_2 {
    public final FavouriteContactsAdapter.ViewHolder viewHolder;
    public final ContactInfoModel $contactInfoModel;
    public final FavouriteContactsAdapter adapter;

    public FavouriteCopyNumberLambda(FavouriteContactsAdapter.ViewHolder viewHolder, ContactInfoModel contactInfoModel, FavouriteContactsAdapter favouriteContactsAdapter, sa.d<? super FavouriteCopyNumberLambda> continuation) {
        super(continuation);
        this.viewHolder = viewHolder;
        this.$contactInfoModel = contactInfoModel;
        this.adapter = favouriteContactsAdapter;
    }

    @Override
    public final Object c(Object obj, Object continuation) {
        FavouriteCopyNumberLambda lambda = (FavouriteCopyNumberLambda) (Object) g(obj, (sa.d) continuation);
        pa.e_2 unit = pa.e_2.a;
        lambda.i(unit);
        return unit;
    }

    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new FavouriteCopyNumberLambda(this.viewHolder, this.$contactInfoModel, this.adapter, (sa.d) continuation);
    }

    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        // The resolver comes from the layout's own context, while the strings below use the
        // adapter's.
        ContentResolver contentResolver = this.viewHolder.binding.contactLayout.getContext().getContentResolver();
        ab.i_2.e("binding.contactLayout.context.contentResolver", contentResolver);
        ContactAllNumbersLookupModel lookupAllNumbers = CallContactLookup.lookupAllNumbers(contentResolver, this.$contactInfoModel.lookupKey);
        // Copies the primary number, falling back to the first of the other numbers
        String firstNumber = null;
        boolean hasPrimaryNumber = true;
        String number = null;
        // An empty primary number counts as missing, the same as null.
        if (lookupAllNumbers == null || (number = lookupAllNumbers.primaryNumber) == null || number.length() <= 0) {
            hasPrimaryNumber = false;
        }
        if (!hasPrimaryNumber) {
            if (lookupAllNumbers != null) {
                List<NumberModel> secondaryNumbers = lookupAllNumbers.secondaryNumbers;
                if (secondaryNumbers != null) {
                    NumberModel numberModel = (NumberModel) qa.j_2.O(secondaryNumbers);
                    if (numberModel != null) {
                        firstNumber = numberModel.number;
                    }
                }
            }
            // With no lookup result or no other numbers, number stays null here.
            number = firstNumber;
        } else if (lookupAllNumbers != null) {
            number = lookupAllNumbers.primaryNumber;
        }
        Context context = this.adapter.context;
        // Without the adapter's context this throws before anything is copied.
        if (context == null) {
            ab.i_2.j("context");
            throw null;
        }
        String string = context.getResources().getString(R.string.number);
        ab.i_2.e("context.resources.getString(R.string.number)", string);
        DialerUtils.copyToClipboard(context, string, String.valueOf(number));
        MainActivity mainActivity = MainActivityHolder.activity;
        // Without a registered activity the number is still copied but no message appears.
        if (mainActivity != null) {
            Context context2 = this.adapter.context;
            if (context2 == null) {
                ab.i_2.j("context");
                throw null;
            }
            String string2 = context2.getResources().getString(R.string.number_copied);
            ab.i_2.e("context.resources.getStr\u2026                        )", string2);
            mainActivity.showMessage(string2);
        }
        return pa.e_2.a;
    }
}
