package app.callcontrol;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.v0_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.viewpager2.widget.ViewPager2;

import app.call.presenter.AudioRouteManager;
import app.call.presenter.InCallPresenter;
import app.call.presenter.InCallServiceHolder;

import app.databinding.CallScreenBaseBinding;

import app.dialer.DialerUtils;

import app.dialer.ui.CallContactLookup;
import app.dialer.ui.ContactHelper;

import app.holders.AudioControllerHolder;
import app.holders.PresenterHolder;

import app.ui.adapters.ResultCallback;
import app.ui.adapters.TabPagerAdapter;

import app.ui.listeners.CallButtonClickListener;

import com.veldavo.R;

import dialer.model.ContactInfoModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Call screen that listens to the in-call presenter for call state, UI refreshes and DTMF digits.
 * It registers in M and unregisters in O.
 */
public final class DisconnectIds extends p_2 implements InCallPresenter.DtmfListener, InCallPresenter.UiListener, InCallPresenter.CallStateListener {
    public static final int defaultPage = 0;
    public CallScreenBaseBinding binding;
    /**
     * Holds the per-second call timer subscription. It is emptied in O and replaced in updateUI
     * before a new timer starts.
     */
    public z9.a_2 compositeDisposable = new z9.a_2();
    public final ViewPager2.e_2 pageChangeListener = new PageChangeListener();

    /**
     * Keeps the page indicator in step with the pager. It is added to the pager in N and removed
     * in O.
     */
    private final class PageChangeListener extends ViewPager2.e_2 {

        @Override
        public final void c(int position) {
            CallScreenBaseBinding binding = DisconnectIds.this.binding;
            if (binding == null) {
                ab.i_2.j("binding");
                throw null;
            }
            binding.pageIndicator.setSelection(position);
        }
    }

    /**
     * Registers with whatever presenter is set at this moment. If none is set, no callbacks arrive
     * for this screen's lifetime.
     */
    @Override
    public final void M(Bundle bundle) {
        super.M(bundle);
        InCallPresenter presenter = PresenterHolder.presenter;
        if (presenter != null) {
            presenter.addStateListener(this);
        }
        InCallPresenter presenter2 = PresenterHolder.presenter;
        if (presenter2 != null) {
            presenter2.speakerListeners.add(this);
        }
        InCallPresenter presenter3 = PresenterHolder.presenter;
        if (presenter3 != null) {
            presenter3.dtmfListeners.add(this);
        }
    }

    /**
     * All wiring happens only when E() is true. Otherwise the bare inflated root is returned with
     * no listeners, pager or initial render.
     */
    @Override
    public final View N(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        ab.i_2.f("inflater", layoutInflater);
        ViewDataBinding inflated = c_2.c(LayoutInflater.from(e0()), R.layout.fragment_ongoing_call, container);
        ab.i_2.e("inflate(\n            Lay\u2026          false\n        )", inflated);
        this.binding = (CallScreenBaseBinding) inflated;
        if (E()) {
            CallScreenBaseBinding binding = this.binding;
            if (binding == null) {
                ab.i_2.j("binding");
                throw null;
            }
            // Keeps the soft keyboard closed on focus. Digits reach this field only through
            // onDtmfKey.
            binding.keypadEditText.setShowSoftInputOnFocus(false);

            CallScreenBaseBinding binding2 = this.binding;
            if (binding2 == null) {
                ab.i_2.j("binding");
                throw null;
            }
            binding2.declineButton.setOnClickListener(new CallButtonClickListener(11));

            CallScreenBaseBinding binding3 = this.binding;
            if (binding3 == null) {
                ab.i_2.j("binding");
                throw null;
            }
            // Posted so CallLayoutRunnable runs after inflation returns rather than inside it.
            binding3.holdStatusSpace.post(new CallLayoutRunnable(this, 1));
            InCallPresenter presenter = PresenterHolder.presenter;
            // The initial render is skipped when the presenter reports no call state.
            Integer callState = presenter != null ? presenter.getCallState() : null;
            if (callState != null) {
                AudioRouteManager audioRouteManager = AudioControllerHolder.audioController;
                updateUI(callState, audioRouteManager != null ? audioRouteManager.audioState : null);
            }
            CallScreenBaseBinding binding4 = this.binding;
            if(binding4 == null) {
                ab.i_2.j("binding");
                throw null;
            }
            binding4.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            CallScreenBaseBinding binding5 = this.binding;
            if(binding5 == null) {
                ab.i_2.j("binding");
                throw null;
            }
            binding5.pager.setAdapter(new TabPagerAdapter(DisconnectIds.this.d0().N(), DisconnectIds.this.d0().m_2));
            CallScreenBaseBinding binding6 = this.binding;
            if(binding6 == null) {
                ab.i_2.j("binding");
                throw null;
            }
            // Fixed at two dots and must match the number of pages in the pager adapter.
            binding6.pageIndicator.setCount(2);
            binding2 = this.binding;
            if(binding2 == null) {
                ab.i_2.j("binding");
                throw null;
            }
            binding2.pager.l.a.add(this.pageChangeListener);
        }
        CallScreenBaseBinding binding7 = this.binding;
        if (binding7 == null) {
            ab.i_2.j("binding");
            throw null;
        }
        View view = binding7.f0;
        ab.i_2.e("binding.root", view);
        return view;
    }

    /**
     * Teardown. It disposes the timer, resets the keypad flag so the next screen starts with the
     * keypad hidden, and drops the registrations made in M. It throws if the binding was never
     * created.
     */
    @Override
    public final void O() {
        this.N = true;
        this.compositeDisposable.e();
        InCallPresenter presenter = PresenterHolder.presenter;
        if (presenter != null) {
            presenter.keypadShown = false;
        }
        // Uses the same presenter snapshot as the keypad reset.
        if (presenter != null) {
            presenter.removeStateListener(this);
        }
        InCallPresenter presenter2 = PresenterHolder.presenter;
        if (presenter2 != null) {
            presenter2.speakerListeners.remove(this);
        }
        InCallPresenter presenter3 = PresenterHolder.presenter;
        if (presenter3 != null) {
            presenter3.dtmfListeners.remove(this);
        }
        CallScreenBaseBinding binding = this.binding;
        if (binding == null) {
            ab.i_2.j("binding");
            throw null;
        }
        binding.pager.l.a.remove(this.pageChangeListener);
    }

    /**
     * Forwards a new state. If the audio controller or its state is null, updateUI ignores it.
     */
    @Override
    public final void onCallStateChanged(int state) {
        Integer callState = state;
        AudioRouteManager audioRouteManager = AudioControllerHolder.audioController;
        updateUI(callState, audioRouteManager != null ? audioRouteManager.audioState : null);
    }

    /**
     * Echoes each DTMF digit into the keypad field, in arrival order.
     */
    @Override
    public final void onDtmfKey(char c) {
        CallScreenBaseBinding binding = this.binding;
        if (binding == null) {
            ab.i_2.j("binding");
            throw null;
        }
        binding.keypadEditText.append(String.valueOf(c));
    }

    /**
     * Re-renders with the presenter's current state. Nothing happens when no state is available.
     */
    @Override
    public final void onUiRefresh() {
        InCallPresenter presenter = PresenterHolder.presenter;
        Integer callState = presenter != null ? presenter.getCallState() : null;
        if (callState != null) {
            AudioRouteManager audioRouteManager = AudioControllerHolder.audioController;
            updateUI(callState, audioRouteManager != null ? audioRouteManager.audioState : null);
        }
    }

    /**
     * Re-renders the whole call screen. Nothing happens unless both the call state and the audio
     * state are non-null, so with no audio controller the screen never updates. The keypad flag is
     * re-read from the presenter at each step, so this reflects its value at each point rather
     * than one snapshot.
     */
    @SuppressLint("SetTextI18n")
    public final void updateUI(Integer num, CallAudioState callAudioState) {
        String typeLabel;
        if (num != null && callAudioState != null) {
            InCallPresenter presenter = PresenterHolder.presenter;
            // null means no presenter and 0 means no active call or details. Both keep the timer
            // from starting.
            Long connectTime;
            if (presenter != null) {
                Call call = presenter.activeCall;
                Call.Details details;
                long connectTimeMillis;
                if (call != null && (details = call.getDetails()) != null) {
                    connectTimeMillis = details.getConnectTimeMillis();
                } else {
                    connectTimeMillis = 0L;
                }
                connectTime = connectTimeMillis;
            } else {
                connectTime = null;
            }
            InCallPresenter presenter2 = PresenterHolder.presenter;
            boolean keypadShown = presenter2 != null && presenter2.keypadShown;
            // Raised card elevation, also applied when a contact photo is shown.
            float f = 5.0f;
            // Keypad mode hides the caller card, name, number and timer and shows the keypad
            // field. Normal mode does the reverse.
            if (keypadShown) {
                CallScreenBaseBinding binding = this.binding;
                if (binding == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding.imageCard.setCardElevation(5.0f);
                CallScreenBaseBinding binding2 = this.binding;
                if (binding2 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding2.imageCard.setVisibility(8);
                CallScreenBaseBinding binding3 = this.binding;
                if (binding3 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding3.callerNameText.setVisibility(8);
                CallScreenBaseBinding binding4 = this.binding;
                if (binding4 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding4.callerNumberText.setVisibility(8);
                CallScreenBaseBinding binding5 = this.binding;
                if (binding5 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding5.connectTimeText.setVisibility(8);
                CallScreenBaseBinding binding6 = this.binding;
                if (binding6 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding6.keypadEditText.setVisibility(0);
            } else {
                CallScreenBaseBinding binding7 = this.binding;
                if (binding7 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding7.imageCard.setCardElevation(0.0f);
                CallScreenBaseBinding binding8 = this.binding;
                if (binding8 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding8.keypadEditText.setVisibility(8);
                CallScreenBaseBinding binding9 = this.binding;
                if (binding9 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding9.imageCard.setVisibility(0);
                CallScreenBaseBinding binding10 = this.binding;
                if (binding10 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding10.callerNameText.setVisibility(0);
                CallScreenBaseBinding binding11 = this.binding;
                if (binding11 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding11.callerNumberText.setVisibility(0);
                CallScreenBaseBinding binding12 = this.binding;
                if (binding12 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding12.connectTimeText.setVisibility(0);
            }
            // The timer runs only with a known connect time and the keypad hidden.
            if (!(connectTime == null || connectTime.longValue() == 0)) {
                InCallPresenter presenter3 = PresenterHolder.presenter;
                boolean timerAllowed = presenter3 != null && !presenter3.keypadShown;
                if (timerAllowed) {
                    z9.a_2 compositeDisposable = this.compositeDisposable;
                    int size;
                    // Counts live subscriptions with a double check: an unlocked read of the
                    // disposed flag, then a second read under the lock. A disposed container
                    // counts as zero.
                    if (compositeDisposable.k) {
                        size = 0;
                    } else {
                        synchronized (compositeDisposable) {
                            if (compositeDisposable.k) {
                                size = 0;
                            } else {
                                ja.b_2 disposables = compositeDisposable.j;
                                size = disposables != null ? disposables.b : 0;
                            }
                        }
                    }
                    boolean hasDisposables = size > 0;
                    // Every updateUI call with a known connect time starts a new ticker, so any
                    // running one is disposed and the container replaced first. Without this,
                    // repeated refreshes would stack tickers that all update the timer text.
                    if (hasDisposables) {
                        this.compositeDisposable.e();
                        this.compositeDisposable = new z9.a_2();
                    }
                    // Emits once per second and is observed on the y9 scheduler.
                    x_2 interval = x_2.k(TimeUnit.SECONDS, la.a_2.a);
                    y9.b_2 scheduler = y9.a_2.a;
                    Objects.requireNonNull(scheduler, "scheduler == null");
                    x_2 observable = interval.l(scheduler);
                    // All ticks measure elapsed time from this one captured connect time, not from
                    // when the ticker started.
                    final Long startTime = connectTime;
                    // On every tick, launches the time update in the view lifecycle's coroutine scope
                    final class TimerTick extends ab.j_2 implements za.l_2 {
                        public TimerTick() {
                            super(1);
                        }

                        @Override
                        public final Object d(Object tick) {
                            // A tick after the view is destroyed would throw here. O disposes the
                            // container, which stops ticks before the view goes away.
                            v0_2 viewLifecycleOwner = DisconnectIds.this.Y;
                            if (viewLifecycleOwner == null) {
                                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                            }
                            viewLifecycleOwner.b();
                            androidx.lifecycle.j_2 lifecycle = viewLifecycleOwner.m;
                            ab.i_2.f("<this>", lifecycle);
                            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl;
                            // Reuses the lifecycle's scope or creates and stores a new one
                            while (true) {
                                lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) lifecycle.a.get();
                                if (lifecycleCoroutineScopeImpl != null) {
                                    break;
                                }
                                boolean stored = true;
                                ib.i1_2 job = new ib.i1_2(null);
                                nb.c_2 coroutineDispatcher = ib.h0_2.a;
                                sa.f_2 context = sa.f_2.a_2.a_3.c(job, mb.l_2.a.Z());
                                lifecycleCoroutineScopeImpl = new LifecycleCoroutineScopeImpl(lifecycle, context);
                                AtomicReference<Object> scopeReference = lifecycle.a;
                                // compareAndSet is retried only while the slot is still null; a
                                // non-null slot means another scope won.
                                while (!scopeReference.compareAndSet(null, lifecycleCoroutineScopeImpl)) {
                                    if (scopeReference.get() != null) {
                                        stored = false;
                                        break;
                                    }
                                }
                                if (stored) {
                                    nb.c_2 coroutineDispatcher2 = ib.h0_2.a;
                                    t7.b_2.B(lifecycleCoroutineScopeImpl, mb.l_2.a.Z(), new androidx.lifecycle.l_2(lifecycleCoroutineScopeImpl, null), 2);
                                    break;
                                }
                            }
                            nb.c_2 coroutineDispatcher3 = ib.h0_2.a;
                            ib.c1_2 mainDispatcher = mb.l_2.a;
                            // Each tick launches one CallTimerUpdate on the main dispatcher with
                            // the captured start time.
                            t7.b_2.B(lifecycleCoroutineScopeImpl, mainDispatcher, new CallTimerUpdate(DisconnectIds.this, startTime, null), 2);
                            return pa.e_2.a;
                        }
                    }
                    TimerTick timerTick = new TimerTick();
                    fa.b_2 observer = new fa.b_2<>(new ResultCallback(1, timerTick));
                    observable.r(observer);
                    z9.a_2 compositeDisposable2 = this.compositeDisposable;
                    ab.i_2.g("compositeDisposable", compositeDisposable2);
                    // Registered in the container so that e() in O or the next refresh cancels the
                    // ticker.
                    compositeDisposable2.a(observer);
                }
            }
            // The state numbers follow android.telecom.Call states: 1 dialing, 4 active, 7
            // disconnected, 9 connecting, 10 disconnecting. Every other state, including ringing
            // and new, shows the on-hold label.
            int intValue = num;
            int statusRes = R.string.on_hold;
            if (intValue == 1) {
                statusRes = R.string.dialing;
            } else if (intValue == 4) {
                statusRes = R.string.ongoing_call;
            } else if (intValue == 7) {
                statusRes = R.string.disconnected;
            } else if (intValue == 9) {
                statusRes = R.string.connecting;
            } else if (intValue == 10) {
                statusRes = R.string.disconnecting;
            }
            String statusString = A(statusRes);
            ab.i_2.e("when (state) {\n         \u2026          }\n            }", statusString);
            CallScreenBaseBinding binding13 = this.binding;
            if (binding13 == null) {
                ab.i_2.j("binding");
                throw null;
            }
            binding13.statusText.setText(statusString);
            InCallPresenter presenter5 = PresenterHolder.presenter;
            ContactInfoModel primaryContact = presenter5 != null ? presenter5.primaryContact : null;
            // Throws when there is no primary contact. The presenter must have set one before any
            // state or refresh callback reaches this point.
            ab.i_2.c(primaryContact);
            CallScreenBaseBinding binding14 = this.binding;
            if (binding14 == null) {
                ab.i_2.j("binding");
                throw null;
            }
            TextView textView = binding14.callerNameText;
            // Falls back to the number when the contact has no display name.
            String name = primaryContact.displayName;
            if (name == null) {
                name = primaryContact.number;
            }
            textView.setText(name);
            InCallPresenter presenter6 = PresenterHolder.presenter;
            // Number text, photo and card sizing are left unchanged while the keypad is shown,
            // since those views are hidden then.
            if (!(presenter6 != null && presenter6.keypadShown)) {
                boolean conference = presenter6 != null && presenter6.hasChildCalls();
                if (conference) {
                    InCallPresenter presenter8 = PresenterHolder.presenter;
                    Integer participantCount;
                    if (presenter8 != null) {
                        Call call = presenter8.activeCall;
                        List<Call> children = call != null ? call.getChildren() : null;
                        participantCount = children != null ? children.size() : null;
                    } else {
                        participantCount = null;
                    }
                    // Only a non-zero child count is shown, with singular or plural wording, e.g.
                    // "1 participant" or "3 participants". A zero or missing count falls back to
                    // the type label and number.
                    if (participantCount != null && participantCount.intValue() != 0) {
                        CallScreenBaseBinding binding15 = this.binding;
                        if (binding15 == null) {
                            ab.i_2.j("binding");
                            throw null;
                        }
                        binding15.callerNumberText.setText(participantCount + " " + x().getString(participantCount.intValue() > 1 ? R.string.participants : R.string.participant));
                    } else {
                        CallScreenBaseBinding binding16 = this.binding;
                        if (binding16 == null) {
                            ab.i_2.j("binding");
                            throw null;
                        }
                        TextView textView2 = binding16.callerNumberText;
                        StringBuilder builder = new StringBuilder();
                        if (primaryContact.type != null) {
                            StringBuilder builder2 = new StringBuilder();
                            g6.b_2.v(new String[]{"+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
                            typeLabel = builder2.append(ContactHelper.getTypeLabel(e0(), primaryContact.type)).append(' ').toString();
                        } else {
                            typeLabel = "";
                        }
                        // A type label gets a trailing space, e.g. "Mobile 12345". Without a type,
                        // the number appears alone.
                        textView2.setText(builder.append(typeLabel).append(primaryContact.number).toString());
                    }
                } else {
                    CallScreenBaseBinding binding17 = this.binding;
                    if (binding17 == null) {
                        ab.i_2.j("binding");
                        throw null;
                    }
                    TextView textView3 = binding17.callerNumberText;
                    StringBuilder builder3 = new StringBuilder();
                    String typeLabel2 = "";
                    if (primaryContact.type != null) {
                        StringBuilder builder4 = new StringBuilder();
                        g6.b_2.v(new String[]{"+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
                        typeLabel2 = builder4.append(ContactHelper.getTypeLabel(e0(), primaryContact.type)).append(' ').toString();
                    }
                    textView3.setText(builder3.append(typeLabel2).append(primaryContact.number).toString());
                }
                // With a photo, the conference image is made invisible rather than gone, so it
                // keeps its space under the contact photo. The card gets the raised elevation.
                if (primaryContact.photoUri != null) {
                    CallScreenBaseBinding binding18 = this.binding;
                    if (binding18 == null) {
                        ab.i_2.j("binding");
                        throw null;
                    }
                    binding18.imageCard.setVisibility(0);
                    CallScreenBaseBinding binding19 = this.binding;
                    if (binding19 == null) {
                        ab.i_2.j("binding");
                        throw null;
                    }
                    binding19.imageBottomSpace.setVisibility(0);
                    CallScreenBaseBinding binding20 = this.binding;
                    if (binding20 == null) {
                        ab.i_2.j("binding");
                        throw null;
                    }
                    binding20.conferencePhoto.setVisibility(4);
                    CallScreenBaseBinding binding21 = this.binding;
                    if (binding21 == null) {
                        ab.i_2.j("binding");
                        throw null;
                    }
                    binding21.contactPhoto.setVisibility(0);
                    CallScreenBaseBinding binding22 = this.binding;
                    if (binding22 == null) {
                        ab.i_2.j("binding");
                        throw null;
                    }
                    binding22.contactPhoto.setImageURI(Uri.parse(primaryContact.photoUri));
                    CallScreenBaseBinding binding23 = this.binding;
                    if (binding23 == null) {
                        ab.i_2.j("binding");
                        throw null;
                    }
                    binding23.imageCard.setCardElevation(f);
                } else {
                    // Without a photo, a conference call shows the conference image in the card. A
                    // single call removes the card and its spacer entirely. Either way the card is
                    // flat.
                    InCallPresenter presenter9 = PresenterHolder.presenter;
                    boolean conference2 = presenter9 != null && presenter9.hasChildCalls();
                    if (conference2) {
                        CallScreenBaseBinding binding24 = this.binding;
                        if (binding24 == null) {
                            ab.i_2.j("binding");
                            throw null;
                        }
                        binding24.imageCard.setVisibility(0);
                        CallScreenBaseBinding binding25 = this.binding;
                        if (binding25 == null) {
                            ab.i_2.j("binding");
                            throw null;
                        }
                        binding25.imageBottomSpace.setVisibility(0);
                        CallScreenBaseBinding binding26 = this.binding;
                        if (binding26 == null) {
                            ab.i_2.j("binding");
                            throw null;
                        }
                        binding26.contactPhoto.setVisibility(4);
                        CallScreenBaseBinding binding27 = this.binding;
                        if (binding27 == null) {
                            ab.i_2.j("binding");
                            throw null;
                        }
                        binding27.conferencePhoto.setVisibility(0);
                    } else {
                        CallScreenBaseBinding binding28 = this.binding;
                        if (binding28 == null) {
                            ab.i_2.j("binding");
                            throw null;
                        }
                        binding28.imageCard.setVisibility(8);
                        CallScreenBaseBinding binding29 = this.binding;
                        if (binding29 == null) {
                            ab.i_2.j("binding");
                            throw null;
                        }
                        binding29.imageBottomSpace.setVisibility(8);
                    }
                    CallScreenBaseBinding binding30 = this.binding;
                    if (binding30 == null) {
                        ab.i_2.j("binding");
                        throw null;
                    }
                    binding30.imageCard.setCardElevation(0.0f);
                }

                DisplayMetrics displayMetrics = x().getDisplayMetrics();
                CallScreenBaseBinding binding31 = this.binding;
                if (binding31 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = binding31.imageCard.getLayoutParams();
                // The card is a square sized at 15% of screen height. The radius below is half of
                // that, which makes it a circle: for 2400 px height, side 360 and radius 180.
                int side = (int) (displayMetrics.heightPixels * 0.15d);
                layoutParams.width = side;
                layoutParams.height = side;
                CallScreenBaseBinding binding32 = this.binding;
                if (binding32 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding32.imageCard.requestLayout();

                CallScreenBaseBinding binding33 = this.binding;
                if (binding33 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding33.imageCard.setRadius((float) (displayMetrics.heightPixels * 0.075d));
                CallScreenBaseBinding binding35 = this.binding;
                if (binding35 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding35.imageCard.post(new CallLayoutRunnable(this, 0));
            }

            InCallServiceHolder inCallServiceHolder = AudioControllerHolder.serviceHolder;
            // The hold line is shown only when the service holds more than one call. With no
            // service holder it stays hidden.
            boolean showHoldStatus = inCallServiceHolder != null && !inCallServiceHolder.isSingleCall();
            if (showHoldStatus) {
                nb.c_2 coroutineDispatcher = ib.h0_2.a;
                final ContactInfoModel contact = primaryContact;
                // Shows the caller of the background call together with the hold status
                @ua.e_2(c = "com.example.call.ui.fragments.OngoingCallFragment$updateUI$3", f = "OngoingCallFragment.kt", l = {}, m = "invokeSuspend")
                final class HoldStatusUpdate extends ua.g_2 implements za.p_2 {
                    public HoldStatusUpdate(sa.d<? super HoldStatusUpdate> completion) {
                        super(completion);
                    }

                    @Override
                    public final Object c(Object scope, Object completion) {
                        HoldStatusUpdate update = (HoldStatusUpdate) (Object) g((ib.x_2) scope, (sa.d) completion);
                        pa.e_2 unit = pa.e_2.a;
                        update.i(unit);
                        return unit;
                    }

                    @Override
                    public final sa.d<pa.e_2> g(Object value, sa.d<?> completion) {
                        return (sa.d<pa.e_2>) (sa.d) new HoldStatusUpdate((sa.d) completion);
                    }

                    @Override
                    public final Object i(Object result) {
                        t7.b_2.H(result);
                        InCallServiceHolder serviceHolder = AudioControllerHolder.serviceHolder;
                        Call backgroundCall;
                        if (serviceHolder != null) {
                            backgroundCall = serviceHolder.getBackgroundCall();
                        } else {
                            backgroundCall = null;
                        }
                        View holdStatusView;
                        int visibility;
                        if (backgroundCall != null) {
                            ContactInfoModel backgroundContact;
                            // A conference background call gets a conference contact. Any other
                            // call is looked up by the normalized number taken from its handle.
                            if (backgroundCall.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE)) {
                                backgroundContact = CallContactLookup.conferenceContact(DisconnectIds.this.e0(), backgroundCall.getDetails().hasProperty(Call.Details.PROPERTY_GENERIC_CONFERENCE));
                            } else {
                                ContentResolver contentResolver = DisconnectIds.this.e0().getContentResolver();
                                ab.i_2.e("requireContext().contentResolver", contentResolver);
                                String schemeSpecificPart = backgroundCall.getDetails().getHandle().getSchemeSpecificPart();
                                ab.i_2.e("backgroundCall.details.handle.schemeSpecificPart", schemeSpecificPart);
                                backgroundContact = CallContactLookup.lookupContact(contentResolver, DialerUtils.normalizeNumber(schemeSpecificPart), null);
                            }
                            CallScreenBaseBinding binding36 = DisconnectIds.this.binding;
                            if (binding36 == null) {
                                ab.i_2.j("binding");
                                throw null;
                            }
                            TextView holdStatusText = binding36.holdStatusText;
                            StringBuilder builder = new StringBuilder();
                            // Uses the looked-up display name when there is one.
                            String backgroundName = backgroundContact.displayName;
                            holdStatusText.setText(builder.append(backgroundName == null ? contact.number : backgroundName).append(' ')
                                    .append(DisconnectIds.this.A(R.string.hold_status_text)).toString());
                            CallScreenBaseBinding binding37 = DisconnectIds.this.binding;
                            if (binding37 == null) {
                                ab.i_2.j("binding");
                                throw null;
                            }
                            holdStatusView = binding37.holdStatusText;
                            visibility = 0;
                        } else {
                            CallScreenBaseBinding binding37 = DisconnectIds.this.binding;
                            if (binding37 == null) {
                                ab.i_2.j("binding");
                                throw null;
                            }
                            holdStatusView = binding37.holdStatusText;
                            visibility = 8;
                        }
                        holdStatusView.setVisibility(visibility);
                        return pa.e_2.a;
                    }
                }
                // The hold-status work runs on a scope built from the main dispatcher, so it
                // touches views on the UI thread.
                t7.b_2.B(g6.b_2.h(mb.l_2.a), null, new HoldStatusUpdate(null), 3);
            } else {
                CallScreenBaseBinding binding38 = this.binding;
                if (binding38 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding38.holdStatusText.setVisibility(8);
            }
            InCallPresenter presenter10 = PresenterHolder.presenter;
            // Shows the Wi-Fi icon only when the presenter reports a Wi-Fi call.
            boolean wifi = presenter10 != null && presenter10.isWifi();
            if (wifi) {
                CallScreenBaseBinding binding39 = this.binding;
                if (binding39 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding39.wifiIcon.setVisibility(0);
            } else {
                CallScreenBaseBinding binding40 = this.binding;
                if (binding40 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding40.wifiIcon.setVisibility(8);
            }
            InCallPresenter presenter11 = PresenterHolder.presenter;
            // The emergency label is the last view updated in this method.
            boolean emergency = presenter11 != null && presenter11.isEmergency();
            if (emergency) {
                CallScreenBaseBinding binding41 = this.binding;
                if (binding41 == null) {
                    ab.i_2.j("binding");
                    throw null;
                }
                binding41.emergencyLabel.setVisibility(0);
                return;
            }
            CallScreenBaseBinding binding42 = this.binding;
            if (binding42 == null) {
                ab.i_2.j("binding");
                throw null;
            }
            binding42.emergencyLabel.setVisibility(8);
        }
    }
}
