/*
 * Handles long presses for two kinds of target, chosen by the kind code. Kind 0 opens the
 * favourite-contact popup menu for a favourite row, and any other kind clears a dialpad. target
 * and payload are cast according to kind, so the constructor needs a matching pair: a
 * FavouriteViewHolder with a ContactInfoModel, or a Dialpad with a one-argument callback.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.veldavo.R;

import app.dialer.DialerUtils;
import app.dialer.ui.Dialpad;
import app.dialer.ui.DialpadClearJob;
import listeners.FavouriteMenuItemListener;
import dialer.model.ContactInfoModel;

import java.io.Serializable;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public LongClickHandler(Object target, int kind, Serializable payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                FavouriteContactAdapter.FavouriteViewHolder favouriteViewHolder = (FavouriteContactAdapter.FavouriteViewHolder) this.target;
                ContactInfoModel contactInfoModel = (ContactInfoModel) this.payload;
                FavouriteContactAdapter adapter = (FavouriteContactAdapter) favouriteViewHolder.getBindingAdapter();
                // The adapter's context is set only when a holder is created; without it the popup
                // cannot be built (the lateinit getter throws).
                Context context = adapter.getContext();
                PopupMenu popupMenu = new PopupMenu(context, view);
                // The menu listener is built with kind 2 and receives the adapter, the contact and
                // the holder, so menu actions can reach all three.
                popupMenu.setOnMenuItemClickListener(new FavouriteMenuItemListener(adapter, contactInfoModel, favouriteViewHolder, 2));
                popupMenu.inflate(R.menu.favourite_contacts_menu);
                DialerUtils.forceShowMenuIcon(popupMenu);
                popupMenu.show();
                return true;
            }
            default: {
                Dialpad dialpad = (Dialpad) this.target;
                kotlin.jvm.functions.Function1 onTextChanged = (kotlin.jvm.functions.Function1) this.payload;
                kotlinx.coroutines.GlobalScope globalScope = kotlinx.coroutines.GlobalScope.INSTANCE;
                // The clearing job runs on the main dispatcher in GlobalScope, so no view
                // lifecycle cancels it. Returning true marks the long press as consumed.
                kotlinx.coroutines.BuildersKt.launch(globalScope, kotlinx.coroutines.Dispatchers.getMain(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT, new DialpadClearJob(dialpad, onTextChanged, null));
                return true;
            }
        }
    }
}
