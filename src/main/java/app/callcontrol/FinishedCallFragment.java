/*
 * Builds the screen shown for a call that has ended, using the presenter's secondary contact. It
 * sizes a round image card from the screen height and maps the contact's disconnect cause to a
 * blinking status line. It fills in the name, the typed number, the photo or conference image and
 * the elapsed connect time, then wires the call and message buttons to that same contact. A
 * presenter with a non-null secondary contact is required when the view is created.
 */
package app.callcontrol;

import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.veldavo.R;

import app.dialer.ui.ContactHelper;
import holders.PresenterHolder;
import app.call.presenter.InCallPresenter;
import app.databinding.CallItemBaseBinding;
import app.dialer.DispatchingClickListener;
import app.ui.adapters.ClickDispatcher;
import dialer.model.ContactInfoModel;
import kotlin.jvm.internal.Intrinsics;

public final class FinishedCallFragment extends Fragment {
    public static final int defaultValue = 0;
    /**
     * Set at the start of onCreateView; every later access is checked and throws the
     * uninitialized-property exception if it is unset.
     */
    public CallItemBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding inflate2 = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_finished_call, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n            Lay…          false\n        )");
        this.binding = (CallItemBaseBinding) inflate2;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup.LayoutParams layoutParams = this.binding.imageLayout.getLayoutParams();
        // The card is a square whose side is 15% of the display height; for example, a 2000 px
        // tall display gives 300 px.
        int i = (int) (((double) displayMetrics.heightPixels) * 0.15d);
        layoutParams.height = i;
        layoutParams.width = i;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Needed so the new width and height take effect.
        this.binding.imageLayout.requestLayout();
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The radius is half the side (7.5% of the height), for example 150 px for a 300 px card,
        // which rounds the square into a circle.
        this.binding.imageLayout.setRadius((float) (((double) displayMetrics.heightPixels) * 0.075d));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Pads the conference image by 30% of the card height once the card is laid out.
        this.binding.imageLayout.post(() -> {
            int pad = (int) (binding.imageLayout.getHeight() * 0.3d);
            binding.conferencePhotoImage.setPadding(pad, pad, pad, pad);
        });
        InCallPresenter inCallPresenter = PresenterHolder.presenter;
        ContactInfoModel contactInfoModel = inCallPresenter != null ? inCallPresenter.secondaryContact : null;
        // Throws a NullPointerException when there is no presenter or it holds no secondary
        // contact, so this screen cannot be built without one.
        Intrinsics.checkNotNull(contactInfoModel);
        // Picks the status text from the disconnect cause: 1 → network_error, 4 → call_canceled, 6
        // → call_rejected, 7 → busy, 8 → call_restricted, and any other value → the generic
        // disconnected text.
        String string = getString(contactInfoModel.disconnectCause != 1 ? contactInfoModel.disconnectCause != 4 ? contactInfoModel.disconnectCause != 6 ? contactInfoModel.disconnectCause != 7 ? contactInfoModel.disconnectCause != 8 ? R.string.disconnected : R.string.call_restricted : R.string.busy : R.string.call_rejected : R.string.call_canceled : R.string.network_error);
        Intrinsics.checkNotNullExpressionValue(string, "when (contactInfoModel.d…g.disconnected)\n        }");
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.statusText.setText(string);
        Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.blink_animation);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.statusText.startAnimation(loadAnimation);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str = contactInfoModel.displayName;
        // Falls back to the raw number when the contact has no display name.
        this.binding.callerNameText.setText(str == null ? contactInfoModel.number : str);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str2;
        // With a phone type, the number line reads as the type label, a space, then the number;
        // without one, it shows only the number.
        if (contactInfoModel.type != null) {
            str2 = ContactHelper.getPhoneTypeLabel(requireContext(), contactInfoModel.type) + " ";
        } else {
            str2 = "";
        }
        this.binding.callerNumberText.setText(str2 + contactInfoModel.number);
        float f = 0.0f;
        // A contact photo takes precedence over the conference image. INVISIBLE (4) hides the
        // conference image but keeps its space, and only this branch gives the card an elevation
        // of 5.
        if (contactInfoModel.photoUri != null) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.conferencePhotoImage.setVisibility(4);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.contactPhotoImage.setVisibility(0);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.contactPhotoImage.setImageURI(Uri.parse(contactInfoModel.photoUri));
            f = 5.0f;
        } else {
            boolean z = false;
            InCallPresenter inCallPresenter2 = PresenterHolder.presenter;
            // Without a photo, the conference image shows only when the presenter has child calls;
            // otherwise the card and its bottom spacer are set to GONE (8), removing their space
            // entirely.
            if (inCallPresenter2 != null && inCallPresenter2.hasChildCalls()) {
                z = true;
            }
            if (z) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.imageLayout.setVisibility(0);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.imageLayoutSpaceBottom.setVisibility(0);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.contactPhotoImage.setVisibility(4);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.conferencePhotoImage.setVisibility(0);
            } else {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.imageLayout.setVisibility(8);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.binding.imageLayoutSpaceBottom.setVisibility(8);
            }
        }
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Elevation stays 0 unless a contact photo was shown.
        this.binding.imageLayout.setCardElevation(f);
        // A connect time of 0 leaves the duration view as the layout defines it.
        if (contactInfoModel.connectTime != 0) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.connectTimeText.setVisibility(0);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The duration is measured up to now, in whole seconds; for example, 125000 ms elapsed
            // → 125 s → "02:05".
            this.binding.connectTimeText.setText(DateUtils.formatElapsedTime((System.currentTimeMillis() - contactInfoModel.connectTime) / 1000));
        }
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both buttons act on the same contact whose details are shown above.
        this.binding.callButton.setOnClickListener(new ClickDispatcher(this, 1, contactInfoModel));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.messageButton.setOnClickListener(new DispatchingClickListener(this, 2, contactInfoModel));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
