/*
 * A fragment that shows the swap, merge and manage-conference controls and keeps their enabled
 * look in step with call state. On view creation it inflates its binding, registers itself as a
 * state listener on the shared presenter, and draws the controls once from the current state. Each
 * later state change redraws them until onDestroyView unregisters it. updateControls decides which
 * icons are active from the in-call service and the presenter's active call, enableIcon and
 * disableIcon apply the look, and click handlers are reattached on every redraw.
 */
package app.callcontrol;

import android.content.Context;
import android.os.Bundle;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.veldavo.R;

import app.call.controls.CallControlListener;
import app.call.controls.DialpadListener;
import app.call.presenter.AudioRouteManager;
import app.call.presenter.InCallPresenter;
import app.call.presenter.InCallServiceHolder;
import app.common.ClickListener;
import app.databinding.CallControlBinding;
import androidx.core.content.ContextCompat;
import holders.AudioControllerHolder;
import holders.PresenterHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ConferenceIds extends Fragment implements InCallPresenter.CallStateListener {
    public static final int defaultValue = 0;
    public static final int NONE = 0;
    /**
     * Set in onCreateView; any method reading it earlier throws the uninitialized-property
     * exception, so updateControls must not run before the view exists.
     */
    public CallControlBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates from the fragment's own context rather than the supplied inflater and does not
        // attach to the container; the fragment framework attaches the returned root.
        ViewDataBinding inflate2 = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_call_control_second, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n            Lay…          false\n        )");
        this.binding = (CallControlBinding) inflate2;
        Integer num = null;
        InCallPresenter inCallPresenter = PresenterHolder.presenter;
        if (inCallPresenter != null) {
            // Registering before reading the state means a change arriving after this point still
            // reaches onCallStateChanged. With no presenter, nothing is registered and the
            // controls keep their layout defaults.
            inCallPresenter.addStateListener(this);
            num = inCallPresenter.getCallState();
        }
        // Controls are drawn only when a state was obtained; the audio state may still be null, in
        // which case updateControls does nothing.
        if (num != null) {
            AudioRouteManager audioRouteManager = AudioControllerHolder.audioRouter;
            updateControls(num, audioRouteManager != null ? audioRouteManager.audioState : null);
        }
        if (this.binding != null) {
            View root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        InCallPresenter inCallPresenter = PresenterHolder.presenter;
        if (inCallPresenter != null) {
            // Stops the presenter from calling updateControls on views that have been torn down;
            // paired with the registration in onCreateView.
            inCallPresenter.removeStateListener(this);
        }
    }

    /**
     * Greys out one of the three conference controls: it disables the icon, swaps in its disabled
     * drawable and gives its label the disabled font color. Views are matched by equality against
     * the binding's swap, merge and manage icons; any other view returns without change.
     */
    public final void disableIcon(AppCompatImageView appCompatImageView) {
        TextView textView;
        Context requireContext;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (Intrinsics.areEqual(appCompatImageView, this.binding.swapIcon)) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.swapIcon.setEnabled(false);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.swapIcon.setImageResource(R.drawable.ic_swap_disable);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = this.binding.swapText;
            requireContext = requireContext();
        } else if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (Intrinsics.areEqual(appCompatImageView, this.binding.mergeIcon)) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.mergeIcon.setEnabled(false);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.mergeIcon.setImageResource(R.drawable.ic_merge_disable);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = this.binding.mergeText;
            requireContext = requireContext();
        } else if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (Intrinsics.areEqual(appCompatImageView, this.binding.manageIcon)) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.manageIcon.setEnabled(false);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.manageIcon.setImageResource(R.drawable.ic_manage_disable);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = this.binding.manageText;
            requireContext = requireContext();
        } else {
            return;
        }
        // Reached only through the three matched branches, each of which has chosen the label and
        // the context.
        textView.setTextColor(ContextCompat.getColor(requireContext, R.color.call_font_disable));
    }

    /**
     * Mirror of disableIcon: re-enables the matched icon and restores its normal drawable and
     * label color; unmatched views are ignored.
     */
    public final void enableIcon(AppCompatImageView appCompatImageView) {
        TextView textView;
        Context requireContext;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (Intrinsics.areEqual(appCompatImageView, this.binding.swapIcon)) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.swapIcon.setEnabled(true);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.swapIcon.setImageResource(R.drawable.ic_swap);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = this.binding.swapText;
            requireContext = requireContext();
        } else if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (Intrinsics.areEqual(appCompatImageView, this.binding.mergeIcon)) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.mergeIcon.setEnabled(true);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.mergeIcon.setImageResource(R.drawable.ic_merge);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = this.binding.mergeText;
            requireContext = requireContext();
        } else if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (Intrinsics.areEqual(appCompatImageView, this.binding.manageIcon)) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.manageIcon.setEnabled(true);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.manageIcon.setImageResource(R.drawable.ic_manage);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = this.binding.manageText;
            requireContext = requireContext();
        } else {
            return;
        }
        textView.setTextColor(ContextCompat.getColor(requireContext, R.color.call_font1));
    }

    /**
     * Recomputes the controls. Both arguments must be non-null or nothing happens; beyond that
     * check the state value itself is not read. Swap and merge are enabled together when an
     * in-call service is held and its isSingleCall is false. Manage is enabled when the presenter
     * has child calls and its active call's details allow capability 128. Example: service held
     * with isSingleCall false, presenter without child calls → swap and merge enabled, manage
     * disabled.
     */
    public final void updateControls(Integer num, CallAudioState callAudioState) {
        if (num != null && callAudioState != null) {
            boolean z = false;
            InCallServiceHolder inCallServiceHolder = AudioControllerHolder.inCallService;
            // A missing in-call service is treated like a single call, so swap and merge stay
            // disabled.
            if (inCallServiceHolder != null && !inCallServiceHolder.isSingleCall()) {
                z = true;
            }
            if (z) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView = this.binding.swapIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.swapIcon");
                enableIcon(appCompatImageView);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView2 = this.binding.mergeIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.mergeIcon");
                enableIcon(appCompatImageView2);
            } else {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView3 = this.binding.swapIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.swapIcon");
                disableIcon(appCompatImageView3);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView4 = this.binding.mergeIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.mergeIcon");
                disableIcon(appCompatImageView4);
            }
            boolean z2 = false;
            InCallPresenter inCallPresenter = PresenterHolder.presenter;
            if (inCallPresenter != null) {
                // A missing presenter, no child calls, no active call or no details all leave
                // manage disabled.
                if (inCallPresenter.hasChildCalls()) {
                    Call call = inCallPresenter.activeCall;
                    Call.Details details;
                    // 128 is the capability to manage a conference call
                    if (call != null && (details = call.getDetails()) != null && details.can(128)) {
                        z2 = true;
                    }
                }
            }
            if (z2) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView5 = this.binding.manageIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "binding.manageIcon");
                enableIcon(appCompatImageView5);
            } else {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView6 = this.binding.manageIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "binding.manageIcon");
                disableIcon(appCompatImageView6);
            }
            // Listeners are set anew on every update, replacing the earlier ones. They are
            // attached even while the icons are disabled, but a disabled view does not respond to
            // taps.
            if (this.binding != null) {
                this.binding.swapIcon.setOnClickListener(new CallControlListener(9));
                if (this.binding != null) {
                    this.binding.mergeIcon.setOnClickListener(new DialpadListener(7));
                    if (this.binding != null) {
                        // Unlike the swap and merge handlers, the manage handler receives this
                        // fragment.
                        this.binding.manageIcon.setOnClickListener(new ClickListener(1, this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onCallStateChanged(int i) {
        Integer num = i;
        AudioRouteManager audioRouteManager = AudioControllerHolder.audioRouter;
        updateControls(num, audioRouteManager != null ? audioRouteManager.audioState : null);
    }
}
