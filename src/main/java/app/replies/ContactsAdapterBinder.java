/*
 * Runs as a one-argument Kotlin function that fills the home screen's favourite-contacts section.
 * It wraps the received list in a new FavouriteContactAdapter, attaches it to the recycler view
 * and swaps the placeholder views for the real heading row and list. It then shows either the list
 * or an empty-state animation, depending on the adapter's item count. Every view access re-reads
 * the fragment's binding and throws if it is null, so it may only run while the fragment's view
 * exists.
 */
package app.replies;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FavouriteContactAdapter;
import app.calllog.FavouriteContactsViewModel;
import kotlin.Unit;
import app.databinding.HomeBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.veldavo.ui.fragments.HomeFragment;

import java.util.List;

public final class ContactsAdapterBinder extends Lambda implements Function1 {
    /**
     * The fragment whose binding is updated; it is also handed to each new adapter.
     */
    public final HomeFragment fragment;

    public ContactsAdapterBinder(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null List: the cast fails on any other type and the null
        // check throws for null.
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        HomeFragment homeFragment = this.fragment;
        FavouriteContactAdapter favouriteContactAdapter = new FavouriteContactAdapter(list, homeFragment);
        HomeBinding homeBinding = homeFragment.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding.favouriteContactsRecyclerView.setAdapter(favouriteContactAdapter);
        HomeBinding homeBinding2 = homeFragment.binding;
        if (homeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility 8 is GONE and 0 is VISIBLE, so the placeholder heading and placeholder list
        // leave the layout before the real heading row and list are shown.
        homeBinding2.placeholderFavouritesHeading.setVisibility(8);
        HomeBinding homeBinding3 = homeFragment.binding;
        if (homeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding3.placeholderFavouriteContactsRecyclerView.setVisibility(8);
        HomeBinding homeBinding4 = homeFragment.binding;
        if (homeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding4.favouritesHeadingRow.setVisibility(0);
        HomeBinding homeBinding5 = homeFragment.binding;
        if (homeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        homeBinding5.favouriteContactsRecyclerView.setVisibility(0);
        HomeBinding homeBinding6 = homeFragment.binding;
        if (homeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.LayoutManager layoutManager = homeBinding6.favouriteContactsRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            FavouriteContactsViewModel contactsViewModel = homeFragment.contactsViewModel;
            layoutManager.onRestoreInstanceState(null);
        }
        // The empty check uses the adapter's count rather than the list size. With zero items the
        // list becomes INVISIBLE (4), keeping its space, and the empty animation shows. Otherwise
        // the animation is removed and the list is made VISIBLE, repeating the earlier call.
        if (favouriteContactAdapter.getItemCount() == 0) {
            HomeBinding homeBinding7 = homeFragment.binding;
            if (homeBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding7.favouriteContactsRecyclerView.setVisibility(4);
            HomeBinding homeBinding8 = homeFragment.binding;
            if (homeBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding8.emptyAnimation.setVisibility(0);
        } else {
            HomeBinding homeBinding9 = homeFragment.binding;
            if (homeBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding9.emptyAnimation.setVisibility(8);
            HomeBinding homeBinding10 = homeFragment.binding;
            if (homeBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding10.favouriteContactsRecyclerView.setVisibility(0);
        }
        // Returns Unit only because Function1 needs a result; callers get no value.
        return Unit.INSTANCE;
    }
}
