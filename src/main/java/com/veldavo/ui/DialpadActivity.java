/*
 * Runs the dialer keypad screen: it binds the layout, wires the keypad keys and buttons, and keeps
 * a contact suggestion list in step with the typed digits. Typed text flows from the keypad's text
 * listener into DialpadSearchCoroutine and a button-visibility coroutine; the DialpadViewModel
 * results LiveData then drives a filter coroutine and an arrow-button coroutine. When
 * READ_CONTACTS is granted, the full contact list from AllContactsViewModel is deduplicated on
 * each change, and its first arrival seeds the initial suggestions. Key tone and vibration flags
 * are read in onCreate and again in every onResume.
 */
package com.veldavo.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.adapters.DialpadContactAdapter;
import app.adapters.LongClickHandler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldavo.DialerBaseActivity;

import app.contact.DialpadAdapterCoroutine;
import app.contact.DialpadClickListener;
import app.contact.DialpadSettingsClickListener;

import app.databinding.ComposeScreenBaseBinding;
import app.databinding.ListBaseBinding;

import app.dialer.DispatchingClickListener;

import app.dialer.ui.ContactButtonView;
import app.dialer.ui.Dialpad;
import app.dialer.ui.DialpadActionClickListener;
import app.dialer.ui.DialpadButtonClickListener;
import app.dialer.ui.DialpadLongClickListener;
import app.dialer.ui.TabPreferences;

import helpers.CoroutineHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;

import dialer.model.ContactInfoModel;
import dialer.model.DialpadContactListModel;

import app.calllog.AllContactsViewModel;
import app.calllog.AllContactsViewModelFactory;
import app.calllog.DialpadViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialpadActivity extends DialerBaseActivity implements DialpadContactAdapter.DialpadContactCallback {
	/**
	 * Passed as the mode to DialpadClickListener for the search button and to
	 * DialpadSettingsClickListener for the more button.
	 */
	public static final int DEFAULT_START_INDEX = 0;
	/**
	 * True until the first contacts emission; while true, onContactClicked skips its refilter.
	 */
	public boolean firstLoad = true;

	/**
	 * Set once in onCreate; methods still null-check it before use.
	 */
	public Dialpad dialpadKeyHandler;
	public ListBaseBinding binding;
	public DialpadViewModel viewModel;
	/**
	 * Read for the key tone and vibration flags in onCreate and on each onResume.
	 */
	public TabPreferences appSettings;

	public DialpadContactAdapter keypadListener;

	/**
	 * Stays null without READ_CONTACTS, which skips the contact fetch and observer below.
	 */
	public AllContactsViewModel contactsViewModel;

	@Override
	@SuppressLint({"ClickableViewAccessibility"})
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, com.veldavo.R.layout.activity_dialpad);
		// The layout's generated binding must be a ListBaseBinding, or this cast throws
		// ClassCastException.
		this.binding = (ListBaseBinding) dataBinding;

		boolean hasPermission = false;
		// Permission is checked only here; granting it later does not create the contacts view
		// model until onCreate runs again.
		if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
			hasPermission = true;
		}

		if (hasPermission) {
			ContentResolver contentResolver = this.getContentResolver();

			AllContactsViewModelFactory factory = new AllContactsViewModelFactory(contentResolver);
			// The factory hands the ContentResolver to the contacts view model.
			contactsViewModel = (AllContactsViewModel) new ViewModelProvider(this, factory).get(AllContactsViewModel.class);
		}

		// Scoped to this activity through ViewModelProvider, so it and its LiveData survive
		// configuration changes.
		this.viewModel = (DialpadViewModel) (new ViewModelProvider(this)).get(DialpadViewModel.class);
		this.appSettings = new TabPreferences(this);

		if (this.binding == null) {
			// Kotlin lateinit-style check: this intrinsic always throws, so the throw null after
			// it is never reached.
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		// The other DialpadClickListener modes, 1 and 2, serve the arrow and back buttons further
		// down.
		this.binding.searchButton.setOnClickListener((new DialpadClickListener(this, DEFAULT_START_INDEX)));

		if (this.contactsViewModel != null) {
			// The fetch starts before the observer is attached; LiveData still hands its latest
			// value to an observer that attaches later.
			this.contactsViewModel.fetchContactList();
		}

		AllContactsViewModel contactsModel = this.contactsViewModel;
		if (contactsModel != null) {
			LiveData contacts = contactsModel.contacts;
			if (contacts != null) {
				final class ContactsObserver extends Lambda implements Function1 {
					ContactsObserver() {
						super(1);
					}

					@Override
					public final Object invoke(Object value) {
						List contactList = (List) value;
						// Each emission starts a dedup coroutine on the default dispatcher with
						// GlobalScope, which is not cancelled with the activity.
						BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialpadDedupCoroutine(DialpadActivity.this, contactList, null));
						DialpadActivity activity = DialpadActivity.this;
						// Only the first emission seeds the suggestions: with text already in the
						// input, such as a prefilled number, it filters by that text, otherwise it
						// applies a null suggestion.
						if (activity.firstLoad) {
							activity.firstLoad = false;
							if (activity.binding == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}

							String query = String.valueOf(activity.binding.includedBinding.messageInput.getText());
							if (query.length() > 0) {
								if (activity.viewModel == null) {
									Intrinsics.throwUninitializedPropertyAccessException("viewModel");
									throw null;
								}

								activity.viewModel.fetchFilteredQuery(query);
							} else {
								DialpadActivity.applySuggestion(activity, null);
							}
						}

						return Unit.INSTANCE;
					}
				}

				// LambdaObserver adapts the Function1 to an Observer; tying it to this activity's
				// lifecycle stops delivery once the activity is destroyed.
				contacts.observe(this, new LambdaObserver(new ContactsObserver()));
			}
		}

		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		ComposeScreenBaseBinding dialpadBinding = this.binding.includedBinding;

		// The keypad logic takes these included-layout views, so the layout has to provide each of
		// them.
		Dialpad dialpad = dialpadKeyHandler = new Dialpad(this, dialpadBinding.messageInput, dialpadBinding.contentLayout, dialpadBinding.footerLayout, dialpadBinding.inputLayout, dialpadBinding.sendLayout, dialpadBinding.attachLayout, dialpadBinding.emojiLayout, dialpadBinding.micLayout, dialpadBinding.recordLayout, dialpadBinding.stickerLayout, dialpadBinding.headerLayout, dialpadBinding.gifLayout, dialpadBinding.bottomBarLayout, dialpadBinding.bottomLayout, dialpadBinding.extrasLayout, dialpadBinding.topLayout);
		if (appSettings == null) {
			Intrinsics.throwUninitializedPropertyAccessException("appSettings");
			throw null;
		}

		// Key tones default to off and vibration to on when the preferences are unset; onResume
		// reads both again.
		dialpad.tonesEnabled = appSettings.prefs.getBoolean("play_sound_on_key_press", false);

		Dialpad dialpad1 = this.dialpadKeyHandler;
		if (dialpad1 != null) {
			TabPreferences settings = this.appSettings;
			if (settings == null) {
				Intrinsics.throwUninitializedPropertyAccessException("appSettings");
				throw null;
			}

			dialpad1.vibrateEnabled = settings.prefs.getBoolean("vibrate_on_key_press", true);
		}

		Dialpad keypad = this.dialpadKeyHandler;

		// Set the text listener and the key listeners of the dialpad
		if (keypad != null) {

			// Each text change starts two main-thread coroutines: one sets button visibility for
			// the text and one searches with it.
			final class TextListener extends Lambda implements Function1 {
				TextListener() {
					super(1);
				}

				@Override
				public final Object invoke(Object value) {
					String text = (String) value;
					// Its scope is a fresh CoroutineScope, not tied to the activity, so it is not
					// cancelled on destroy.
					BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialpadButtonVisibilityCoroutine(DialpadActivity.this, text, null));
					// The searches start one after another on the main thread, so the last text typed
					// is the last one searched.
					BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
							(scope, continuation) -> new DialpadSearchCoroutine(DialpadActivity.this, text).run(continuation));

					return Unit.INSTANCE;
				}
			}

			TextListener textListener = new TextListener();
			// Kept on the Dialpad so the prefill at the end of onCreate and the Row13 handlers can
			// trigger the same visibility and search work.
			keypad.textListener = textListener;
			// Input comes from the keypad only; focusing the field does not open the soft
			// keyboard.
			keypad.editText.setShowSoftInputOnFocus(false);
			// Every row gets setupKeyView before its listener except Row14 and Row15, which get
			// only a click listener.
			CoroutineHelper.setupKeyView(keypad.getRow1());
			// The second argument picks what each row does inside the button or action listener;
			// the values do not follow row order.
			keypad.getRow1().setOnClickListener(new DialpadButtonClickListener(keypad, 0));
			CoroutineHelper.setupKeyView(keypad.getRow2());
			keypad.getRow2().setOnClickListener(new DialpadButtonClickListener(keypad, 3));
			CoroutineHelper.setupKeyView(keypad.getRow3());
			keypad.getRow3().setOnClickListener(new DialpadActionClickListener(keypad, 2));
			CoroutineHelper.setupKeyView(keypad.getRow4());
			keypad.getRow4().setOnClickListener(new DialpadButtonClickListener(keypad, 4));
			CoroutineHelper.setupKeyView(keypad.getRow5());
			keypad.getRow5().setOnClickListener(new DialpadActionClickListener(keypad, 3));
			CoroutineHelper.setupKeyView(keypad.getRow6());
			keypad.getRow6().setOnClickListener(new DialpadButtonClickListener(keypad, 5));
			CoroutineHelper.setupKeyView(keypad.getRow7());
			keypad.getRow7().setOnClickListener(new DialpadActionClickListener(keypad, 4));
			CoroutineHelper.setupKeyView(keypad.getRow8());
			keypad.getRow8().setOnClickListener(new DialpadButtonClickListener(keypad, 6));
			CoroutineHelper.setupKeyView(keypad.getRow9());
			keypad.getRow9().setOnClickListener(new DialpadActionClickListener(keypad, 5));
			CoroutineHelper.setupKeyView(keypad.getRow10());
			keypad.getRow10().setOnClickListener(new DialpadButtonClickListener(keypad, 7));
			// Row10 also reacts to a long press through DialpadLongClickListener.
			keypad.getRow10().setOnLongClickListener(new DialpadLongClickListener(keypad));
			CoroutineHelper.setupKeyView(keypad.getRow12());
			keypad.getRow12().setOnClickListener(new DialpadButtonClickListener(keypad, 1));
			CoroutineHelper.setupKeyView(keypad.getRow11());
			keypad.getRow11().setOnClickListener(new DialpadActionClickListener(keypad, 0));
			CoroutineHelper.setupKeyView(keypad.getRow13());
			// Row13 listeners receive the text listener so their edits also update visibility and
			// run a search.
			keypad.getRow13().setOnClickListener(new DispatchingClickListener(keypad, 9, textListener));
			keypad.getRow13().setOnLongClickListener(new LongClickHandler(keypad, 1, textListener));
			keypad.getRow14().setOnClickListener(new DialpadButtonClickListener(keypad, 2));
			keypad.getRow15().setOnClickListener(new DialpadActionClickListener(keypad, 1));
		}

		if (this.viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

		// Each results emission starts the filter coroutine on the default dispatcher and the
		// arrow-button coroutine on the main thread; the two are not ordered against each other.
		LiveData results = this.viewModel.results;
		final class ResultsCallback extends Lambda implements Function1 {
			ResultsCallback() {
				super(1);
			}

			@Override
			public final Object invoke(Object value) {
				DialpadContactListModel it = (DialpadContactListModel) value;
				GlobalScope scope = GlobalScope.INSTANCE;
				BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialpadContactsFilterCoroutine(it, DialpadActivity.this, null));
				BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadArrowButtonCoroutine(it, DialpadActivity.this, null));
				return Unit.INSTANCE;
			}
		}

		// Attached after the keypad is wired, and lifecycle-bound like the contacts observer.
		results.observe(this, new LambdaObserver(new ResultsCallback()));
		// Settings listener mode 0 handles the more button and mode 1 the add button.
		this.binding.moreButton.setOnClickListener((new DialpadSettingsClickListener(this, DEFAULT_START_INDEX)));
		this.binding.includedBinding.fab.setOnClickListener((new DialpadClickListener(this, 1)));
		this.binding.addFab.setOnClickListener((new DialpadSettingsClickListener(this, 1)));
		this.binding.backButton.setOnClickListener((new DialpadClickListener(this, 2)));
		// A phone_number extra prefills the input.
		final BaseBundle extras = this.getIntent().getExtras();
		String phoneNumber = null;
		if (extras != null) {
			phoneNumber = extras.getString("phone_number");
		}

		if (phoneNumber != null) {
			Dialpad dialpadHandler = this.dialpadKeyHandler;
			if (dialpadHandler != null) {
				dialpadHandler.editText.setText((CharSequence) phoneNumber);
				// The cursor goes to the end of the prefilled number, for example position 10 for
				// a ten-digit number.
				dialpadHandler.editText.setSelection(phoneNumber.length());
				dialpadHandler.editText.requestFocus();
				Function1 listener = dialpadHandler.textListener;
				if (listener != null) {
					// Called directly so visibility and search run for the prefilled number at
					// once.
					listener.invoke(phoneNumber);
				}
			}
		}

	}

	/**
	 * Callback from DialpadContactAdapter: puts the tapped contact's number in the input,
	 * refilters once contacts have loaded, and brings the keypad back if it was slid down.
	 */
	@Override
	public void onContactClicked(ContactInfoModel contact) {
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		binding.includedBinding.messageInput.setText(contact.number);

		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		EditText editText = binding.includedBinding.messageInput;
		String number = contact.number;
		// A null number counts as empty, so the cursor goes to position 0.
		if (number == null) {
			number = "";
		}

		editText.setSelection(number.length());

		// Suspend lambda that refilters by the contact's number, but only after the first contacts
		// emission has cleared firstLoad.
		@DebugMetadata(c = "com.veldavo.ui.DialpadActivity$onClick$1", f = "DialpadActivity.kt", l = {}, m = "invokeSuspend")
		final class OnClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
			OnClickCoroutine(ContactInfoModel contact, Continuation<? super OnClickCoroutine> completion) {
				super(2, (Continuation) completion);
			}

			@Override
			public final Object invoke(Object p1, Object p2) {
				// Builds a fresh instance through create and runs its body once with Unit as the
				// result.
				OnClickCoroutine coroutine = (OnClickCoroutine) (Object) create(p1, (Continuation) p2);
				Unit unit = Unit.INSTANCE;
				coroutine.invokeSuspend(unit);
				return unit;
			}

			@Override
			public final Continuation<Unit> create(Object p1, Continuation<?> completion) {
				// The first argument, the scope, is ignored; each copy captures the same contact.
				return (Continuation<Unit>) (Continuation) new OnClickCoroutine(contact, (Continuation) completion);
			}

			@Override
			public final Object invokeSuspend(Object result) {
				// Rethrows if the resumed result holds a failure.
				ResultKt.throwOnFailure(result);
				if (!firstLoad) {
					if (viewModel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("viewModel");
						throw null;
					}

					// A null number filters with an empty query.
					String query = contact.number;
					if (query == null) {
						query = "";
					}

					viewModel.fetchFilteredQuery(query);
				}

				return Unit.INSTANCE;
			}
		}

		// Runs on the default dispatcher through GlobalScope, so fetchFilteredQuery is called off
		// the main thread.
		BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnClickCoroutine(contact, null));

		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		View arrowButtonView = binding.includedBinding.fab;
		// Only when the arrow button is visible is ContactButtonView.show(0) applied to it.
		if (arrowButtonView.getVisibility() == View.VISIBLE) {
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			FloatingActionButton arrowButton = binding.includedBinding.fab;
			(new ContactButtonView(arrowButton)).show(0);
		}

		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		View layoutParent = binding.includedBinding.optionsLayout;
		// Whenever the dialpad container is not visible, hideDialpadLayout brings it back, which also
		// removes addFab.
		if (layoutParent.getVisibility() != View.VISIBLE) {
			this.hideDialpadLayout();
		}

	}

	/**
	 * Static so the contacts observer can call it with the activity; a null suggestion is passed
	 * on first load when the input is empty.
	 */
	public static void applySuggestion(DialpadActivity activity, DialpadContactListModel suggestion) {
		// On the main thread, so suggestions are applied in the order they come.
		BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
				(scope, continuation) -> new DialpadAdapterCoroutine(suggestion, activity).run(continuation));
	}

	/**
	 * Brings the keypad back (slides it up) and removes the dialpad button (addFab); the arrow
	 * button (DialpadClickListener 1) is what slides it down and shows that button. Runs from the
	 * dialpad button and when a suggestion is picked while the keypad is down.
	 */
	public void hideDialpadLayout() {
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		View layoutParent = binding.includedBinding.optionsLayout;
		(new ContactButtonView(layoutParent)).show(1);
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		// GONE also frees the button's layout space, unlike INVISIBLE.
		binding.addFab.setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
		// Both flags are re-read so changes made elsewhere apply when the user returns, with the
		// same defaults as onCreate.
		super.onResume();

		Dialpad dialpad = dialpadKeyHandler;
		TabPreferences settings;
		if (dialpad != null) {
			settings = appSettings;
			if (settings == null) {
				Intrinsics.throwUninitializedPropertyAccessException("appSettings");
				throw null;
			}

			dialpad.tonesEnabled = settings.prefs.getBoolean("play_sound_on_key_press", false);
		}

		dialpad = dialpadKeyHandler;
		if (dialpad != null) {
			settings = appSettings;
			if (settings == null) {
				Intrinsics.throwUninitializedPropertyAccessException("appSettings");
				throw null;
			}

			dialpad.vibrateEnabled = settings.prefs.getBoolean("vibrate_on_key_press", true);
		}

	}
}
