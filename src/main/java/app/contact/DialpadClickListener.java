package app.contact;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.veldavo.ui.DialpadActivity;

import app.databinding.ListBaseBinding;

import app.dialer.DialerUtils;

import widgets.LayoutAnimator;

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
                ab.i_2.f("this$0", dialpadActivity);
                ((ComponentActivity) dialpadActivity).q.b();
                return;
            case 1:
                int startIndex1 = DialpadActivity.DEFAULT_START_INDEX;
                DialpadActivity dialpadActivity1 = this.activity;
                ab.i_2.f("this$0", dialpadActivity1);
                // Binding is checked before the animation and checked again before the background
                // change, so a null binding stops the step before the dialpad moves.
                ListBaseBinding listBaseBinding1 = dialpadActivity1.binding;
                if (listBaseBinding1 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                LinearLayoutCompat dialpadLayoutParent = listBaseBinding1.dialpadLayout.dialpadLayoutParent;
                ab.i_2.e("binding.dialpadLayout.dialpadLayoutParent", dialpadLayoutParent);
                new LayoutAnimator(dialpadLayoutParent).animate(1);
                ListBaseBinding listBaseBinding2 = dialpadActivity1.binding;
                if (listBaseBinding2 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                // 0 is View.VISIBLE, which shows the background behind the raised dialpad.
                listBaseBinding2.dialpadBackground.setVisibility(0);
                return;
            default:
                int startIndex2 = DialpadActivity.DEFAULT_START_INDEX;
                DialpadActivity dialpadActivity2 = this.activity;
                ab.i_2.f("this$0", dialpadActivity2);
                ListBaseBinding listBaseBinding = dialpadActivity2.binding;
                if (listBaseBinding != null) {
                    // Hands the dialpad input text as typed to DialerUtils.insertContact; no
                    // validation or trimming happens here.
                    DialerUtils.insertContact(dialpadActivity2, String.valueOf(listBaseBinding.dialpadLayout.dialpadInput.getText()));
                    return;
                } else {
                    ab.i_2.j("binding");
                    throw null;
                }
        }
    }
}
