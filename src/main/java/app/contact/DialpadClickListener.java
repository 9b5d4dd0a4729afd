package app.contact;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.veldavo.ui.DialpadActivity;

import app.databinding.ListBaseBinding;

import app.dialer.DialerUtils;

import app.dialer.ui.ContactButtonView;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several dialpad buttons. The type is fixed at construction and picks
 * the branch; any value other than 0 or 1 takes the default branch.
 */
public final class DialpadClickListener implements View.OnClickListener {
    public final int type;
    public final DialpadActivity activity;

    public DialpadClickListener(DialpadActivity dialpadActivity, int type) {
        this.type = type;
        this.activity = dialpadActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int startIndex = DialpadActivity.DEFAULT_START_INDEX;
                DialpadActivity dialpadActivity = this.activity;
                ((ComponentActivity) dialpadActivity).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int startIndex1 = DialpadActivity.DEFAULT_START_INDEX;
                DialpadActivity dialpadActivity1 = this.activity;
                // Binding is checked before the animation and checked again before the dialpad button
                // change, so a null binding stops the step before the dialpad moves.
                ListBaseBinding listBaseBinding1 = dialpadActivity1.binding;
                if (listBaseBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayoutCompat dialpadLayoutParent = listBaseBinding1.includedBinding.optionsLayout;
                // The arrow sits inside the dialpad layout: it slides the whole keypad down, out of
                // the way of the suggestions, and the dialpad button (addFab) brings it back.
                new ContactButtonView(dialpadLayoutParent).hide(1);
                ListBaseBinding listBaseBinding2 = dialpadActivity1.binding;
                if (listBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE, which shows the dialpad button while the keypad is down.
                listBaseBinding2.addFab.setVisibility(0);
                return;
            default:
                int startIndex2 = DialpadActivity.DEFAULT_START_INDEX;
                DialpadActivity dialpadActivity2 = this.activity;
                ListBaseBinding listBaseBinding = dialpadActivity2.binding;
                if (listBaseBinding != null) {
                    // Hands the dialpad input text as typed to DialerUtils.insertContact; no
                    // validation or trimming happens here.
                    DialerUtils.insertContact(dialpadActivity2, String.valueOf(listBaseBinding.includedBinding.messageInput.getText()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
