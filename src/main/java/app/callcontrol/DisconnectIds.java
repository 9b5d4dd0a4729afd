/*
 * Android fragment that draws the screen of an ongoing call from state held by a shared presenter,
 * audio router and in-call service holder, which it reads from static holder fields. The presenter
 * calls it back on call-state changes, UI refreshes and DTMF key presses, and onCreateView makes
 * one initial render; all three render paths end in updateUI. updateUI needs both a call state and
 * an audio state, and otherwise it does nothing. It rebuilds the status, caller name and number,
 * photo card, hold status, wifi icon and hd icon, and restarts a once-per-second timer whose ticks
 * launch a time update in the view lifecycle's coroutine scope. The binding field is shared by
 * every method, so any callback that arrives before onCreateView has set it throws
 * UninitializedPropertyAccessException.
 */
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import app.call.presenter.AudioRouteManager;
import app.call.presenter.InCallPresenter;
import app.call.presenter.InCallServiceHolder;

import app.databinding.CallScreenBaseBinding;

import app.dialer.DialerUtils;

import app.dialer.ui.CallContactLookup;
import app.dialer.ui.ContactHelper;

import holders.AudioControllerHolder;
import holders.PresenterHolder;

import app.ui.adapters.ResultCallback;
import app.ui.adapters.TabPagerAdapter;

import app.call.controls.CallControlListener;

import com.veldavo.R;

import dialer.model.ContactInfoModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Call screen that listens to the in-call presenter for call state, UI refreshes and DTMF digits.
 * It registers in onCreate and unregisters in onDestroy.
 */
public final class DisconnectIds extends Fragment implements InCallPresenter.DtmfListener, InCallPresenter.UiListener, InCallPresenter.CallStateListener {
    public static final int defaultPage = 0;
    public static final int NONE = 0;
    public static final int DEFAULT_ID = 0;
    /**
     * Set once in onCreateView. Every access checks it for null and throws
     * UninitializedPropertyAccessException instead of returning, so callbacks and onDestroy
     * require that the view was created first.
     */
    public CallScreenBaseBinding binding;
    /**
     * Holds the per-second call timer subscription. It is emptied in onDestroy and replaced in updateUI
     * before a new timer starts.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * A single stored instance, so that onDestroy can unregister the same object that onCreateView
     * registered.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new PageChangeListener();

    /**
     * Keeps the page indicator in step with the pager. It is added to the pager in onCreateView and
     * removed in onDestroy.
     */
    private final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

        @Override
        public final void onPageSelected(int position) {
            // Reads the outer fragment's binding, so a page change before onCreateView has
            // assigned it would throw.
            CallScreenBaseBinding binding = DisconnectIds.this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Moves the indicator dot to the new page index: with the indicator count set to 2,
            // position 1 selects the second dot.
            binding.pageIndicator.setSelection(position);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The presenter is read from the holder again before each registration. If it is null at
        // this point, this fragment gets no callbacks at all, because it does not register later.
        super.onCreate(bundle);
        InCallPresenter presenter = PresenterHolder.presenter;
        if (presenter != null) {
            presenter.addStateListener(this);
        }
        InCallPresenter presenter2 = PresenterHolder.presenter;
        if (presenter2 != null) {
            presenter2.uiListeners.add(this);
        }
        InCallPresenter presenter3 = PresenterHolder.presenter;
        if (presenter3 != null) {
            presenter3.dtmfListeners.add(this);
        }
    }

    /**
     * All wiring happens only when the fragment is added. Otherwise the bare inflated root is returned with
     * no listeners, pager or initial render.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with an inflater from requireContext() rather than the one passed in, and
        // passes attachToRoot false because the fragment machinery attaches the returned root
        // itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_ongoing_call, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay\u2026          false\n        )");
        this.binding = (CallScreenBaseBinding) inflated;
        if (isAdded()) {
            CallScreenBaseBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Keeps the soft keyboard from opening when the keypad field gets focus; digits reach
            // this field through onDtmfKey.
            binding.keypadEditText.setShowSoftInputOnFocus(false);

            CallScreenBaseBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.declineButton.setOnClickListener(new CallControlListener(11));

            CallScreenBaseBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Posting delays the runnable until after the view's next layout pass, when its
            // measured size is known.
            binding3.holdStatusSpace.post(new CallLayoutRunnable(this, 1));
            InCallPresenter presenter = PresenterHolder.presenter;
            // The initial render runs only when the presenter reports a state. If the audio router
            // or its state is null, updateUI returns without changing any view.
            Integer callState = presenter != null ? presenter.getCallState() : null;
            if (callState != null) {
                AudioRouteManager audioRouteManager = AudioControllerHolder.audioRouter;
                updateUI(callState, audioRouteManager != null ? audioRouteManager.audioState : null);
            }
            CallScreenBaseBinding binding4 = this.binding;
            if(binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            CallScreenBaseBinding binding5 = this.binding;
            if(binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The adapter is tied to the view lifecycle, not the fragment lifecycle, so its child
            // fragments follow the view being created and destroyed.
            binding5.pager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()));
            CallScreenBaseBinding binding6 = this.binding;
            if(binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The indicator's dot count is fixed at two here and is not read from the adapter.
            binding6.pageIndicator.setCount(2);
            binding2 = this.binding;
            if(binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Added after the adapter is set so that page selections update the indicator from the
            // start.
            binding2.pager.registerOnPageChangeCallback(this.pageChangeListener);
        }
        CallScreenBaseBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = binding7.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the current call timer. The container stays disposed afterwards, so any
        // subscription added to it later is disposed at once by RxJava.
        this.compositeDisposable.dispose();
        InCallPresenter presenter = PresenterHolder.presenter;
        if (presenter != null) {
            // Clears the shared flag that updateUI reads to choose the keypad layout, so later
            // renders start from the caller layout.
            presenter.hasPendingAnswer = false;
        }
        if (presenter != null) {
            presenter.removeStateListener(this);
        }
        InCallPresenter presenter2 = PresenterHolder.presenter;
        if (presenter2 != null) {
            presenter2.uiListeners.remove(this);
        }
        InCallPresenter presenter3 = PresenterHolder.presenter;
        if (presenter3 != null) {
            presenter3.dtmfListeners.remove(this);
        }
        // Fails with UninitializedPropertyAccessException if onCreateView never ran. The callback
        // is unregistered even when onCreateView skipped registering it because the fragment was
        // not added.
        CallScreenBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.pager.unregisterOnPageChangeCallback(this.pageChangeListener);
    }

    @Override
    public final void onCallStateChanged(int state) {
        // Boxes the state to fit updateUI's nullable parameter, so this path always passes a
        // non-null state.
        Integer callState = state;
        AudioRouteManager audioRouteManager = AudioControllerHolder.audioRouter;
        // If the router or its audio state is null, the update is silently skipped.
        updateUI(callState, audioRouteManager != null ? audioRouteManager.audioState : null);
    }

    @Override
    public final void onDtmfKey(char c) {
        CallScreenBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Appends one digit to the end of the current text: pressing '5' after "12" leaves "125".
        binding.keypadEditText.append(String.valueOf(c));
    }

    @Override
    public final void onUiRefresh() {
        InCallPresenter presenter = PresenterHolder.presenter;
        // Reads the current state instead of receiving it, so a refresh with no presenter or no
        // state changes nothing.
        Integer callState = presenter != null ? presenter.getCallState() : null;
        if (callState != null) {
            AudioRouteManager audioRouteManager = AudioControllerHolder.audioRouter;
            updateUI(callState, audioRouteManager != null ? audioRouteManager.audioState : null);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateUI(Integer num, CallAudioState callAudioState) {
        String typeLabel;
        // Both arguments must be non-null; if either is null the method returns without touching
        // any view, the timer included.
        if (num != null && callAudioState != null) {
            InCallPresenter presenter = PresenterHolder.presenter;
            Long connectTime;
            if (presenter != null) {
                // Time derivation: no presenter gives null, and a presenter with no active call or
                // no details gives 0. Either value skips the timer below.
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
            // When the presenter's pending-answer flag is set, the keypad layout is shown; with no
            // presenter the caller layout is used.
            boolean keypadShown = presenter2 != null && presenter2.hasPendingAnswer;
            // The card elevation used later when a contact photo is shown.
            float f = 5.0f;
            if (keypadShown) {
                CallScreenBaseBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.imageCard.setCardElevation(5.0f);
                CallScreenBaseBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. The keypad layout removes the card, name,
                // number and time from layout and shows only the keypad field.
                binding2.imageCard.setVisibility(8);
                CallScreenBaseBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.callerNameText.setVisibility(8);
                CallScreenBaseBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.callerNumberText.setVisibility(8);
                CallScreenBaseBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.connectTimeText.setVisibility(8);
                CallScreenBaseBinding binding6 = this.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.keypadEditText.setVisibility(0);
            } else {
                CallScreenBaseBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Caller layout: elevation 0 and keypad hidden. The photo block below may raise
                // the elevation again or hide the card.
                binding7.imageCard.setCardElevation(0.0f);
                CallScreenBaseBinding binding8 = this.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding8.keypadEditText.setVisibility(8);
                CallScreenBaseBinding binding9 = this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding9.imageCard.setVisibility(0);
                CallScreenBaseBinding binding10 = this.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding10.callerNameText.setVisibility(0);
                CallScreenBaseBinding binding11 = this.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding11.callerNumberText.setVisibility(0);
                CallScreenBaseBinding binding12 = this.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding12.connectTimeText.setVisibility(0);
            }
            // The timer starts only when the connect time is known and non-zero; an active call
            // whose connect time is still 0 gets no ticker on this pass.
            if (!(connectTime == null || connectTime.longValue() == 0)) {
                InCallPresenter presenter3 = PresenterHolder.presenter;
                // When the pending-answer flag is set, a ticker that is already running is neither
                // disposed nor replaced here.
                boolean timerAllowed = presenter3 != null && !presenter3.hasPendingAnswer;
                if (timerAllowed) {
                    CompositeDisposable compositeDisposable = this.compositeDisposable;
                    int size;
                    // Counts live subscriptions; a disposed container counts as zero.
                    size = compositeDisposable.size();
                    boolean hasDisposables = size > 0;
                    if (hasDisposables) {
                        // A container holding a subscription is disposed and swapped for a fresh
                        // one, so that each render leaves at most one ticker running.
                        this.compositeDisposable.dispose();
                        this.compositeDisposable = new CompositeDisposable();
                    }
                    // Emits once per second and is observed on the main thread.
                    Observable<Long> interval = Observable.interval(1, TimeUnit.SECONDS, Schedulers.computation());
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    // The main-thread scheduler must exist. observeOn then delivers every tick to
                    // the main thread, although the interval itself counts on the computation
                    // scheduler.
                    Objects.requireNonNull(scheduler, "scheduler == null");
                    Observable<Long> observable = interval.observeOn(scheduler);
                    // Held in a final local so that the tick class can capture the connect time
                    // taken on this render.
                    final Long startTime = connectTime;
                    // On every tick, launches the time update in the view lifecycle's coroutine scope
                    final class TimerTick extends Lambda<Object> implements Function1<Object, Object> {
                        /**
                         * Arity 1 matches Function1: the tick function takes the emitted counter
                         * value, which it ignores.
                         */
                        public TimerTick() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object tick) {
                            // A tick while there is no view is skipped here. onDestroy disposes the
                            // container, which stops the ticks.
                            LifecycleOwner viewLifecycleOwner = DisconnectIds.this.getViewLifecycleOwnerLiveData().getValue();
                            if (viewLifecycleOwner == null) {
                                return Unit.INSTANCE;
                            }
                            // Each tick launches a new coroutine on the main dispatcher. The
                            // lifecycle scope is cancelled when the view is destroyed, which ends
                            // any pending update along with the view.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CallTimerUpdate(DisconnectIds.this, startTime, null));
                            return Unit.INSTANCE;
                        }
                    }
                    TimerTick timerTick = new TimerTick();
                    // The single-argument subscribe takes an onNext consumer, so ResultCallback
                    // wraps the tick function in that role, and subscribe returns the Disposable
                    // kept below.
                    Disposable observer = observable.subscribe(new ResultCallback(1, timerTick));
                    CompositeDisposable compositeDisposable2 = this.compositeDisposable;
                    // Registered in the container so that onDestroy or the next refresh cancels the
                    // ticker.
                    compositeDisposable2.add(observer);
                }
            }
            // Unboxing is safe because the guard above ensures num is non-null.
            int intValue = num;
            // States not listed fall back to the on-hold string. For example, state 4 shows the
            // ongoing-call string, while state 2 or 0 shows on-hold.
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
            String statusString = getString(statusRes);
            Intrinsics.checkNotNullExpressionValue(statusString, "when (state) {\n         \u2026          }\n            }");
            CallScreenBaseBinding binding13 = this.binding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The status text is set in both layouts, including the keypad layout.
            binding13.statusText.setText(statusString);
            InCallPresenter presenter5 = PresenterHolder.presenter;
            ContactInfoModel primaryContact = presenter5 != null ? presenter5.primaryContact : null;
            // Throws a NullPointerException when the presenter or its primary contact is null, so
            // updateUI requires a primary contact whenever both arguments are non-null.
            Intrinsics.checkNotNull(primaryContact);
            CallScreenBaseBinding binding14 = this.binding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding14.callerNameText;
            // The display name is preferred and the number is the fallback. A contact with no name
            // shows the raw number as its name.
            String name = primaryContact.displayName;
            if (name == null) {
                name = primaryContact.number;
            }
            textView.setText(name);
            InCallPresenter presenter6 = PresenterHolder.presenter;
            // The number text, photo card and card sizing are all skipped in the keypad layout,
            // where those views were just hidden.
            if (!(presenter6 != null && presenter6.hasPendingAnswer)) {
                // A call with child calls is treated as a conference, and the number line then
                // shows a participant count instead of a number.
                boolean conference = presenter6 != null && presenter6.hasChildCalls();
                if (conference) {
                    InCallPresenter presenter8 = PresenterHolder.presenter;
                    Integer participantCount;
                    if (presenter8 != null) {
                        Call call = presenter8.activeCall;
                        List<Call> children = call != null ? call.getChildren() : null;
                        // The count comes from the active call's children. A missing presenter or
                        // call gives null, which falls through to the type-and-number text.
                        participantCount = children != null ? children.size() : null;
                    } else {
                        participantCount = null;
                    }
                    if (participantCount != null && participantCount.intValue() != 0) {
                        CallScreenBaseBinding binding15 = this.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The plural string is chosen for counts above one: 3 children give "3 "
                        // plus the participants string, and 1 gives "1 " plus the participant
                        // string.
                        binding15.callerNumberText.setText(participantCount + " " + getResources().getString(participantCount.intValue() > 1 ? R.string.participants : R.string.participant));
                    } else {
                        CallScreenBaseBinding binding16 = this.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = binding16.callerNumberText;
                        StringBuilder builder = new StringBuilder();
                        // The phone-type label gets a trailing space when the type is known;
                        // otherwise it is empty and the number stands alone.
                        if (primaryContact.type != null) {
                            StringBuilder builder2 = new StringBuilder();
                            typeLabel = builder2.append(ContactHelper.getPhoneTypeLabel(requireContext(), primaryContact.type)).append(' ').toString();
                        } else {
                            typeLabel = "";
                        }
                        textView2.setText(builder.append(typeLabel).append(primaryContact.number).toString());
                    }
                } else {
                    CallScreenBaseBinding binding17 = this.binding;
                    if (binding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView3 = binding17.callerNumberText;
                    StringBuilder builder3 = new StringBuilder();
                    String typeLabel2 = "";
                    if (primaryContact.type != null) {
                        StringBuilder builder4 = new StringBuilder();
                        typeLabel2 = builder4.append(ContactHelper.getPhoneTypeLabel(requireContext(), primaryContact.type)).append(' ').toString();
                    }
                    // Same text as the conference fallback: for a known type it is the type label,
                    // a space and the number, and for a null type just the number.
                    textView3.setText(builder3.append(typeLabel2).append(primaryContact.number).toString());
                }
                // With a photo URI, the contact photo is shown and the conference photo is set to
                // 4 (View.INVISIBLE), so it keeps its layout space under the contact photo. The
                // card is raised to the elevation chosen above.
                if (primaryContact.photoUri != null) {
                    CallScreenBaseBinding binding18 = this.binding;
                    if (binding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding18.imageCard.setVisibility(0);
                    CallScreenBaseBinding binding19 = this.binding;
                    if (binding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding19.imageBottomSpace.setVisibility(0);
                    CallScreenBaseBinding binding20 = this.binding;
                    if (binding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding20.conferencePhoto.setVisibility(4);
                    CallScreenBaseBinding binding21 = this.binding;
                    if (binding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding21.contactPhoto.setVisibility(0);
                    CallScreenBaseBinding binding22 = this.binding;
                    if (binding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding22.contactPhoto.setImageURI(Uri.parse(primaryContact.photoUri));
                    CallScreenBaseBinding binding23 = this.binding;
                    if (binding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding23.imageCard.setCardElevation(f);
                } else {
                    InCallPresenter presenter9 = PresenterHolder.presenter;
                    boolean conference2 = presenter9 != null && presenter9.hasChildCalls();
                    // With no photo, a conference shows the conference image in the card, and a
                    // single call removes the card and its bottom spacer from layout.
                    if (conference2) {
                        CallScreenBaseBinding binding24 = this.binding;
                        if (binding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding24.imageCard.setVisibility(0);
                        CallScreenBaseBinding binding25 = this.binding;
                        if (binding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding25.imageBottomSpace.setVisibility(0);
                        CallScreenBaseBinding binding26 = this.binding;
                        if (binding26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding26.contactPhoto.setVisibility(4);
                        CallScreenBaseBinding binding27 = this.binding;
                        if (binding27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding27.conferencePhoto.setVisibility(0);
                    } else {
                        CallScreenBaseBinding binding28 = this.binding;
                        if (binding28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding28.imageCard.setVisibility(8);
                        CallScreenBaseBinding binding29 = this.binding;
                        if (binding29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding29.imageBottomSpace.setVisibility(8);
                    }
                    CallScreenBaseBinding binding30 = this.binding;
                    if (binding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Without a photo the card stays flat, whichever branch ran above.
                    binding30.imageCard.setCardElevation(0.0f);
                }

                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                CallScreenBaseBinding binding31 = this.binding;
                if (binding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = binding31.imageCard.getLayoutParams();
                // The card is a square whose side is 15% of the screen height in pixels: a height
                // of 2000 gives a side of 300.
                int side = (int) (displayMetrics.heightPixels * 0.15d);
                layoutParams.width = side;
                layoutParams.height = side;
                CallScreenBaseBinding binding32 = this.binding;
                if (binding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The layout params were changed in place, so a layout request is needed for the
                // new size to take effect.
                binding32.imageCard.requestLayout();

                CallScreenBaseBinding binding33 = this.binding;
                if (binding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The corner radius is 7.5% of the screen height, half the side, which rounds the
                // card into a circle: 2000 gives a radius of 150 on a 300 side.
                binding33.imageCard.setRadius((float) (displayMetrics.heightPixels * 0.075d));
                CallScreenBaseBinding binding35 = this.binding;
                if (binding35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Posted so that the runnable runs after the layout pass requested above.
                binding35.imageCard.post(new CallLayoutRunnable(this, 0));
            }

            InCallServiceHolder inCallServiceHolder = AudioControllerHolder.inCallService;
            // The hold line appears only when a service holder exists and it reports more than a
            // single call; with no holder the line is hidden.
            boolean showHoldStatus = inCallServiceHolder != null && !inCallServiceHolder.isSingleCall();
            if (showHoldStatus) {
                // The primary contact is also captured here, but the coroutine below reads the
                // background call's own contact.
                final ContactInfoModel contact = primaryContact;
                // Shows the caller of the background call together with the hold status
                @DebugMetadata(c = "com.example.call.ui.fragments.OngoingCallFragment$updateUI$3", f = "OngoingCallFragment.kt", l = {}, m = "invokeSuspend")
                final class HoldStatusUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
                    public HoldStatusUpdate(Continuation<? super HoldStatusUpdate> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        // The scope and completion are passed to create, which makes a fresh
                        // instance; invokeSuspend then runs on that copy with Unit as its input.
                        HoldStatusUpdate update = (HoldStatusUpdate) (Object) create((CoroutineScope) scope, (Continuation) completion);
                        Unit unit = Unit.INSTANCE;
                        update.invokeSuspend(unit);
                        return unit;
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        // The value argument is ignored; a new instance holding only the
                        // completion is all the body needs.
                        return (Continuation<Unit>) (Continuation) new HoldStatusUpdate((Continuation) completion);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        // Rethrows if the result passed in carries a failure, before any view
                        // work.
                        ResultKt.throwOnFailure(result);
                        InCallServiceHolder serviceHolder = AudioControllerHolder.inCallService;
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
                            // A conference background call gets a conference contact built from
                            // whether it is a generic conference. Other calls are looked up in the
                            // contacts by their normalized number.
                            if (backgroundCall.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE)) {
                                backgroundContact = CallContactLookup.createConferenceContact(DisconnectIds.this.requireContext(), backgroundCall.getDetails().hasProperty(Call.Details.PROPERTY_GENERIC_CONFERENCE));
                            } else {
                                ContentResolver contentResolver = DisconnectIds.this.requireContext().getContentResolver();
                                Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");
                                // The number is the scheme-specific part of the handle, so a
                                // handle of tel:555 gives 555, and a missing handle gives an empty
                                // string. A null scheme-specific part would fail the check below.
                                String schemeSpecificPart = backgroundCall.getDetails().getHandle() != null ? backgroundCall.getDetails().getHandle().getSchemeSpecificPart() : "";
                                Intrinsics.checkNotNullExpressionValue(schemeSpecificPart, "backgroundCall.details.handle.schemeSpecificPart");
                                backgroundContact = CallContactLookup.lookupContactByNumber(contentResolver, DialerUtils.normalizeNumber(schemeSpecificPart), null);
                            }
                            CallScreenBaseBinding binding36 = DisconnectIds.this.binding;
                            if (binding36 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView holdStatusText = binding36.holdStatusText;
                            StringBuilder builder = new StringBuilder();
                            String backgroundName = backgroundContact.displayName;
                            // The text is the background contact's name, or its number when the
                            // name is null, followed by a space and the hold-status string.
                            holdStatusText.setText(builder.append(backgroundName == null ? backgroundContact.number : backgroundName).append(' ')
                                    .append(DisconnectIds.this.getString(R.string.hold_status_text)).toString());
                            CallScreenBaseBinding binding37 = DisconnectIds.this.binding;
                            if (binding37 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            holdStatusView = binding37.holdStatusText;
                            visibility = 0;
                        } else {
                            CallScreenBaseBinding binding37 = DisconnectIds.this.binding;
                            if (binding37 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            holdStatusView = binding37.holdStatusText;
                            // With no background call, the hold line is removed from layout
                            // (View.GONE).
                            visibility = 8;
                        }
                        holdStatusView.setVisibility(visibility);
                        return Unit.INSTANCE;
                    }
                }
                // Launched on the main dispatcher in a fresh scope that nothing in this class
                // keeps or cancels, so the contact lookup above runs on the main thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HoldStatusUpdate(null));
            } else {
                CallScreenBaseBinding binding38 = this.binding;
                if (binding38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding38.holdStatusText.setVisibility(8);
            }
            InCallPresenter presenter10 = PresenterHolder.presenter;
            // The wifi icon is visible only when a presenter exists and reports wifi, and hidden
            // in every other case.
            boolean wifi = presenter10 != null && presenter10.isWifi();
            if (wifi) {
                CallScreenBaseBinding binding39 = this.binding;
                if (binding39 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding39.wifiIcon.setVisibility(0);
            } else {
                CallScreenBaseBinding binding40 = this.binding;
                if (binding40 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding40.wifiIcon.setVisibility(8);
            }
            InCallPresenter presenter11 = PresenterHolder.presenter;
            // The HD-audio mark is the last view updated in this method.
            boolean emergency = presenter11 != null && presenter11.isEmergency();
            // The icon is shown only when a presenter exists and reports an emergency call, so a
            // missing presenter hides it. The early return skips only the hiding branch below.
            if (emergency) {
                CallScreenBaseBinding binding41 = this.binding;
                if (binding41 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding41.hdIcon.setVisibility(0);
                return;
            }
            CallScreenBaseBinding binding42 = this.binding;
            if (binding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding42.hdIcon.setVisibility(8);
        }
    }
}
