/*
 * Reacts to app bar state changes on the contacts screen by hiding or showing the fast-scroller
 * strip. State ordinal 0 hides the scroller if it is visible, ordinal 1 shows it if it is not, and
 * every other state does nothing. Because visibility is checked first, hide and show run only on a
 * real change. Each call wraps the scroller in a new ContactButtonView with argument 0.
 */
package app.replies;

import app.databinding.ListScreenBindingBase;
import app.dialer.ui.AppBarStateListener;
import app.dialer.ui.ContactButtonView;
import kotlin.jvm.internal.Intrinsics;

import com.reddit.indicatorfastscroll.FastScrollerView;
import com.veldavo.ui.fragments.ContactsFragment;

public final class ContactsScrollListener extends AppBarStateListener {
    public final ContactsFragment fragment;

    public ContactsScrollListener(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override // app.dialer.ui.AppBarStateListener
    public final void onStateChanged(AppBarStateListener.AppBarState appBarState) {
        // Branches on the enum's declaration order, so reordering AppBarState's constants changes
        // which state hides and which shows.
        int ordinal = appBarState.ordinal();
        if (ordinal == 0) {
            ListScreenBindingBase listScreenBindingBase = this.fragment.binding;
            if (listScreenBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FastScrollerView fastScrollerView = listScreenBindingBase.fastScrollerView;
            Intrinsics.checkNotNullExpressionValue(fastScrollerView, "binding.fastScrollerView");
            // getVisibility() == 0 means VISIBLE; an INVISIBLE or GONE scroller is left as it is
            // in this branch.
            if (fastScrollerView.getVisibility() == 0) {
                // The binding is read again before the hide call and throws if the fragment's view
                // has gone.
                listScreenBindingBase = this.fragment.binding;
                if (listScreenBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FastScrollerView fastScrollerView2 = listScreenBindingBase.fastScrollerView;
                Intrinsics.checkNotNullExpressionValue(fastScrollerView2, "binding.fastScrollerView");
                new ContactButtonView(fastScrollerView2).hide(0);
                return;
            }
            return;
        }
        if (ordinal != 1) {
            return;
        }
        ListScreenBindingBase listScreenBindingBase2 = this.fragment.binding;
        if (listScreenBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FastScrollerView fastScrollerView3 = listScreenBindingBase2.fastScrollerView;
        Intrinsics.checkNotNullExpressionValue(fastScrollerView3, "binding.fastScrollerView");
        // Any value other than VISIBLE, whether INVISIBLE (4) or GONE (8), counts as hidden and
        // triggers show.
        if (fastScrollerView3.getVisibility() != 0) {
            listScreenBindingBase2 = this.fragment.binding;
            if (listScreenBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FastScrollerView fastScrollerView4 = listScreenBindingBase2.fastScrollerView;
            Intrinsics.checkNotNullExpressionValue(fastScrollerView4, "binding.fastScrollerView");
            new ContactButtonView(fastScrollerView4).show(0);
        }
    }
}
