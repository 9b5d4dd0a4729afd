/*
 * Performs one of two layout adjustments on the call screen held by a DisconnectIds instance,
 * chosen by the mode given at construction. Mode 0 pads the conference photo in proportion to the
 * image card's size; any other mode sizes a spacer to the system status bar height. Both read the
 * instance's binding and throw the uninitialized-property exception if it has not been set.
 */
package app.callcontrol;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import app.dialer.DialerUtils;
import app.databinding.CallScreenBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CallLayoutRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 for the photo padding, every other value for the status-bar
     * spacer.
     */
    public final int mode;
    public final DisconnectIds fragment;

    public CallLayoutRunnable(DisconnectIds disconnectIds, int i) {
        this.mode = i;
        this.fragment = disconnectIds;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DisconnectIds disconnectIds = this.fragment;
                int i = DisconnectIds.defaultPage;
                CallScreenBaseBinding callScreenBaseBinding = disconnectIds.binding;
                if (callScreenBaseBinding != null) {
                    View conferencePhoto = callScreenBaseBinding.conferencePhoto;
                    Intrinsics.checkNotNullExpressionValue(conferencePhoto, "binding.conferencePhoto");
                    CallScreenBaseBinding callScreenBaseBinding2 = disconnectIds.binding;
                    if (callScreenBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The card's height is known only after layout; before that it reads 0, and so
                    // does the padding. Example: a 200 px card gives (int)(200 × 0.3) = 60 px on
                    // every side.
                    int height = (int) (((double) callScreenBaseBinding2.imageCard.getHeight()) * 0.3d);
                    conferencePhoto.setPadding(height, height, height, height);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                DisconnectIds disconnectIds3 = this.fragment;
                int i2 = DisconnectIds.defaultPage;
                CallScreenBaseBinding callScreenBaseBinding3 = disconnectIds3.binding;
                if (callScreenBaseBinding3 != null) {
                    ViewGroup.LayoutParams layoutParams = callScreenBaseBinding3.holdStatusSpace.getLayoutParams();
                    Context requireContext = disconnectIds3.requireContext();
                    Object combiningMarksPattern = DialerUtils.combiningMarksPattern;
                    Resources resources = requireContext.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    // Looks up the platform's status bar height dimension by name. An identifier
                    // of 0 means it was not found, and the spacer then gets height 0.
                    int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
                    layoutParams.height = identifier > 0 ? requireContext.getResources().getDimensionPixelSize(identifier) : 0;
                    CallScreenBaseBinding callScreenBaseBinding4 = disconnectIds3.binding;
                    if (callScreenBaseBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Changing the layout params alone does not re-measure the view; this request
                    // applies the new height.
                    callScreenBaseBinding4.holdStatusSpace.requestLayout();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
