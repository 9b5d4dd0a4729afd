/*
 * Handles clicks in a favourite contact's popup menu, holding the adapter, the contact and the
 * view holder of the row that opened it. Only the copy-number item is acted on. It starts a
 * coroutine on the IO dispatcher that does the lookup and the copy, so the click handler returns
 * at once.
 */
package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.veldavo.R;

import app.adapters.FavouriteContactAdapter;
import app.adapters.FavouriteCopyNumberLambda;
import dialer.model.ContactInfoModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Items of the favourites popup (favourite_contacts_menu, shown by LongClickHandler kind 0). "Copy
 * number" looks the contact's numbers up off the main thread and copies one of them
 * (FavouriteCopyNumberLambda).
 */
public final class FavouriteMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final FavouriteContactAdapter adapter;
    public final ContactInfoModel contactInfoModel;
    public final FavouriteContactAdapter.FavouriteViewHolder viewHolder;
    public final int kind;

    public FavouriteMenuItemListener(FavouriteContactAdapter adapter, ContactInfoModel contactInfoModel, FavouriteContactAdapter.FavouriteViewHolder viewHolder, int kind) {
        this.adapter = adapter;
        this.contactInfoModel = contactInfoModel;
        this.viewHolder = viewHolder;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.copy_number) {
            // GlobalScope ties the coroutine to no lifecycle, so it runs to the end even if the
            // popup or the list is gone. DEFAULT schedules it immediately.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new FavouriteCopyNumberLambda(viewHolder, contactInfoModel, adapter, null));
            return true;
        }
        // Returning false reports any other item as not handled by this listener.
        return false;
    }
}
