package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.q0_2;

import com.veldavo.R;

import app.dialer.DialerUtils;
import app.dialer.ui.Dialpad;
import app.dialer.ui.DialpadClearJob;
import listeners.FavouriteMenuItemListener;
import dialer.model.ContactInfoModel;

import java.io.Serializable;

/**
 * One listener for two long-press targets chosen by kind. Kind 0 expects a favourites view holder
 * with a ContactInfoModel, and any other kind a Dialpad with a callback. A mismatched pair throws
 * ClassCastException.
 */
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
                FavouriteContactsAdapter.ViewHolder favouriteViewHolder = (FavouriteContactsAdapter.ViewHolder) this.target;
                ContactInfoModel contactInfoModel = (ContactInfoModel) this.payload;
                ab.i_2.f("this$0", favouriteViewHolder);
                ab.i_2.f("$contactInfoModel", contactInfoModel);
                ab.i_2.e("it", view);
                Context context = favouriteViewHolder.adapter.context;
                // The adapter's context is set only when a holder is created; without it the popup
                // cannot be built.
                if (context == null) {
                    ab.i_2.j("context");
                    throw null;
                }
                q0_2 popupMenu = new q0_2(context, view);
                FavouriteContactsAdapter adapter = favouriteViewHolder.adapter;
                // The item listener is attached before the menu is inflated and shown, so items
                // are handled from the first display.
                popupMenu.d = new FavouriteMenuItemListener(adapter, contactInfoModel, favouriteViewHolder, 2);
                popupMenu.a(R.menu.favourite_contacts_menu);
                DialerUtils.showPopupIcons(popupMenu);
                androidx.appcompat.view.menu.i_2 popupHelper = popupMenu.c;
                // Shows the popup unless it is already showing; an anchor view is required
                boolean shown;
                if (!popupHelper.b()) {
                    View anchor = popupHelper.f;
                    shown = false;
                    if (anchor != null) {
                        popupHelper.d(0, 0, false, false);
                        shown = true;
                    }
                } else {
                    shown = true;
                }
                if (!shown) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
            default: {
                Dialpad dialpad = (Dialpad) this.target;
                za.l_2 onTextChanged = (za.l_2) this.payload;
                ab.i_2.f("this$0", dialpad);
                ab.i_2.f("$onTextChanged", onTextChanged);
                ib.q0_2 globalScope = ib.q0_2.j;
                nb.c_2 coroutineDispatcher = ib.h0_2.a;
                t7.b_2.B(globalScope, mb.l_2.a, new DialpadClearJob(dialpad, onTextChanged, null), 2);
                // The clearing runs in a separate job; the long press is consumed at once.
                return true;
            }
        }
    }
}
