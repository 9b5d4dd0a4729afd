package com.veldavo.ui;

import ab.i_2;
import ab.j_2;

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
import dialpad.Dialpad;
import app.dialer.ui.DialpadActionClickListener;
import app.dialer.ui.DialpadButtonClickListener;
import app.dialer.ui.DialpadLongClickListener;
import app.dialer.ui.TabPreferences;

import helpers.CoroutineHelper;

import app.eventloop.q0_2;
import app.eventloop.x_2;

import java.util.List;

import dialer.model.ContactInfoModel;
import dialer.model.DialpadContactListModel;

import scopes.ScopeFactory;

import app.calllog.AllContactsViewModel;
import app.calllog.AllContactsViewModelFactory;
import app.calllog.DialpadViewModel;

import app.functions.l_2;
import app.functions.p_2;

/**
 * Dialpad screen: builds the keypad, filters contacts as digits are typed, and can prefill a
 * number passed as the "phone_number" extra.
 */
public final class DialpadActivity extends DialerBaseActivity implements DialpadContactAdapter.DialpadContactCallback {
	/**
	 * Passed as code 0 to the click listener classes, which are also built with codes 1 and 2
	 * below.
	 */
	public static final int DEFAULT_START_INDEX = 0;
	/**
	 * Cleared on the first contact-list delivery; until then, contact clicks do not run a filtered
	 * query.
	 */
	public boolean firstLoad = true;

	public Dialpad dialpadKeyHandler;
	public ListBaseBinding binding;
	public DialpadViewModel viewModel;
	public TabPreferences appSettings;

	public DialpadContactAdapter keypadListener;

	public AllContactsViewModel contactsViewModel;

	@Override
	@SuppressLint({"ClickableViewAccessibility"})
	public void onCreate(final Bundle savedInstanceState) {
		// If the base class has already finished this activity, the setup below still runs.
		super.onCreate(savedInstanceState);

		final ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, com.veldavo.R.layout.activity_dialpad);
		i_2.e("setContentView(this, R.layout.activity_dialpad)", dataBinding);
		this.binding = (ListBaseBinding) dataBinding;

		// Contacts load only with READ_CONTACTS; without it contactsViewModel stays null and no
		// contact list is fetched or observed.
		boolean hasPermission = false;
		if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
			hasPermission = true;
		}

		if (hasPermission) {
			ContentResolver contentResolver = this.getContentResolver();
			i_2.e("contentResolver", contentResolver);

			AllContactsViewModelFactory factory = new AllContactsViewModelFactory(contentResolver);
			contactsViewModel = (AllContactsViewModel) new ViewModelProvider(this, factory).get(AllContactsViewModel.class);
		}

		// Obtained through ViewModelProvider, so the same instance is returned after a
		// configuration change.
		this.viewModel = (DialpadViewModel) (new ViewModelProvider(this)).get(DialpadViewModel.class);
		this.appSettings = new TabPreferences(this);

		if (this.binding == null) {
			i_2.j("binding");
			throw null;
		}

		this.binding.searchButton.setOnClickListener((new DialpadClickListener(this, DEFAULT_START_INDEX)));

		if (this.contactsViewModel != null) {
			this.contactsViewModel.fetchContactList();
		}

		AllContactsViewModel contactsModel = this.contactsViewModel;
		if (contactsModel != null) {
			LiveData contacts = contactsModel.contacts;
			if (contacts != null) {
				final class ContactsObserver extends j_2 implements l_2 {
					ContactsObserver() {
						super(1);
					}

					@Override
					public final Object d(Object value) {
						List contactList = (List) value;
						// Every delivery reruns the dedup coroutine; only the first one also
						// applies the initial query or suggestion.
						CoroutineHelper.launch(q0_2.j, null, new DialpadDedupCoroutine(DialpadActivity.this, contactList, null), 3);
						DialpadActivity activity = DialpadActivity.this;
						if (activity.firstLoad) {
							activity.firstLoad = false;
							if (activity.binding == null) {
								i_2.j("binding");
								throw null;
							}

							String query = String.valueOf(activity.binding.dialpadLayout.dialpadEdittext.getText());
							// Text already in the field, such as a number from the extra, is
							// filtered; an empty field gets the default suggestion via null.
							if (query.length() > 0) {
								if (activity.viewModel == null) {
									i_2.j("viewModel");
									throw null;
								}

								activity.viewModel.fetchFilteredQuery(query);
							} else {
								DialpadActivity.applySuggestion(activity, null);
							}
						}

						return pa.e_2.a;
					}
				}

				// The observer is tied to this activity's lifecycle, so deliveries stop once it is
				// destroyed.
				contacts.observe(this, new LambdaObserver(new ContactsObserver()));
			}
		}

		if (this.binding == null) {
			i_2.j("binding");
			throw null;
		}

		ComposeScreenBaseBinding dialpadBinding = this.binding.dialpadLayout;

		Dialpad dialpad = dialpadKeyHandler = new Dialpad(this, dialpadBinding.dialpadEdittext, dialpadBinding.dialpad1, dialpadBinding.dialpad2, dialpadBinding.dialpad3, dialpadBinding.dialpad4, dialpadBinding.dialpad5, dialpadBinding.dialpad6, dialpadBinding.dialpad7, dialpadBinding.dialpad8, dialpadBinding.dialpad9, dialpadBinding.dialpad0, dialpadBinding.dialpadAsterisk, dialpadBinding.dialpadHashtag, dialpadBinding.clearButton, dialpadBinding.moreButton, dialpadBinding.callButton);
		if (appSettings == null) {
			i_2.j("appSettings");
			throw null;
		}

		// Key sounds default to off and vibration to on when unset; onResume reads both again so
		// changed settings apply.
		dialpad.tonesEnabled = appSettings.prefs.getBoolean("play_sound_on_key_press", false);

		Dialpad dialpad1 = this.dialpadKeyHandler;
		if (dialpad1 != null) {
			TabPreferences settings = this.appSettings;
			if (settings == null) {
				i_2.j("appSettings");
				throw null;
			}

			dialpad1.vibrateEnabled = settings.prefs.getBoolean("vibrate_on_key_press", true);
		}

		Dialpad keypad = this.dialpadKeyHandler;

		// Set the text listener and the key listeners of the dialpad
		if (keypad != null) {

			final class TextListener extends j_2 implements l_2 {
				TextListener() {
					super(1);
				}

				@Override
				public final Object d(Object value) {
					String text = (String) value;
					i_2.f("text", text);

					nb.c_2 defaultDispatcher = ib.h0_2.a;
					// Each text change starts a button-visibility update and a contact search as
					// separate coroutines.
					CoroutineHelper.launch(ScopeFactory.of(mb.l_2.a), null, new DialpadButtonVisibilityCoroutine(DialpadActivity.this, text, null), 3);
					CoroutineHelper.launch(q0_2.j, null, new DialpadSearchCoroutine(DialpadActivity.this, text, null), 3);

					return pa.e_2.a;
				}
			}

			TextListener textListener = new TextListener();
			keypad.textListener = textListener;
			// Input comes from the on-screen keys, so focusing the field must not raise the system
			// keyboard.
			keypad.editText.setShowSoftInputOnFocus(false);
			CoroutineHelper.setupKeyView(keypad.dialpad1);
			// The int is a code within each listener class: 3 with DialpadButtonClickListener and
			// 3 with DialpadActionClickListener are bound to different keys.
			keypad.dialpad1.setOnClickListener(new DialpadButtonClickListener(keypad, 0));
			CoroutineHelper.setupKeyView(keypad.dialpad2);
			keypad.dialpad2.setOnClickListener(new DialpadButtonClickListener(keypad, 3));
			CoroutineHelper.setupKeyView(keypad.dialpad3);
			keypad.dialpad3.setOnClickListener(new DialpadActionClickListener(keypad, 2));
			CoroutineHelper.setupKeyView(keypad.dialpad4);
			keypad.dialpad4.setOnClickListener(new DialpadButtonClickListener(keypad, 4));
			CoroutineHelper.setupKeyView(keypad.dialpad5);
			keypad.dialpad5.setOnClickListener(new DialpadActionClickListener(keypad, 3));
			CoroutineHelper.setupKeyView(keypad.dialpad6);
			keypad.dialpad6.setOnClickListener(new DialpadButtonClickListener(keypad, 5));
			CoroutineHelper.setupKeyView(keypad.dialpad7);
			keypad.dialpad7.setOnClickListener(new DialpadActionClickListener(keypad, 4));
			CoroutineHelper.setupKeyView(keypad.dialpad8);
			keypad.dialpad8.setOnClickListener(new DialpadButtonClickListener(keypad, 6));
			CoroutineHelper.setupKeyView(keypad.dialpad9);
			keypad.dialpad9.setOnClickListener(new DialpadActionClickListener(keypad, 5));
			CoroutineHelper.setupKeyView(keypad.dialpad0);
			keypad.dialpad0.setOnClickListener(new DialpadButtonClickListener(keypad, 7));
			// Only 0 and the clear button also take long presses.
			keypad.dialpad0.setOnLongClickListener(new DialpadLongClickListener(keypad));
			CoroutineHelper.setupKeyView(keypad.dialpadHashtag);
			keypad.dialpadHashtag.setOnClickListener(new DialpadButtonClickListener(keypad, 1));
			CoroutineHelper.setupKeyView(keypad.dialpadAsterisk);
			keypad.dialpadAsterisk.setOnClickListener(new DialpadActionClickListener(keypad, 0));
			CoroutineHelper.setupKeyView(keypad.clearButton);
			keypad.clearButton.setOnClickListener(new DispatchingClickListener(keypad, 9, textListener));
			keypad.clearButton.setOnLongClickListener(new LongClickHandler(keypad, 1, textListener));
			keypad.moreButton.setOnClickListener(new DialpadButtonClickListener(keypad, 2));
			keypad.callButton.setOnClickListener(new DialpadActionClickListener(keypad, 1));
		}

		if (this.viewModel == null) {
			i_2.j("viewModel");
			throw null;
		}

		LiveData results = this.viewModel.results;
		final class ResultsCallback extends j_2 implements l_2 {
			ResultsCallback() {
				super(1);
			}

			@Override
			public final Object d(Object value) {
				DialpadContactListModel it = (DialpadContactListModel) value;
				q0_2 scope = q0_2.j;
				CoroutineHelper.launch(scope, null, new DialpadContactsFilterCoroutine(it, DialpadActivity.this, null), 3);
				CoroutineHelper.launch(scope, mb.l_2.a, new DialpadArrowButtonCoroutine(it, DialpadActivity.this, null), 2);
				return pa.e_2.a;
			}
		}

		results.observe(this, new LambdaObserver(new ResultsCallback()));
		this.binding.moreButton.setOnClickListener((new DialpadSettingsClickListener(this, DEFAULT_START_INDEX)));
		this.binding.dialpadLayout.arrowButton.setOnClickListener((new DialpadClickListener(this, 1)));
		this.binding.addFab.setOnClickListener((new DialpadSettingsClickListener(this, 1)));
		this.binding.backButton.setOnClickListener((new DialpadClickListener(this, 2)));
		// A "phone_number" extra fills the field, puts the cursor at the end and calls
		// textListener directly so the search starts for it.
		final BaseBundle extras = this.getIntent().getExtras();
		String phoneNumber = null;
		if (extras != null) {
			phoneNumber = extras.getString("phone_number");
		}

		if (phoneNumber != null) {
			Dialpad dialpadHandler = this.dialpadKeyHandler;
			if (dialpadHandler != null) {
				dialpadHandler.editText.setText((CharSequence) phoneNumber);
				dialpadHandler.editText.setSelection(phoneNumber.length());
				dialpadHandler.editText.requestFocus();
				l_2 listener = dialpadHandler.textListener;
				if (listener != null) {
					listener.d(phoneNumber);
				}
			}
		}

	}

	/**
	 * Fills the field with the chosen contact's number, cursor at the end; a null number counts as
	 * empty for both cursor and query.
	 */
	@Override
	public void onContactClicked(ContactInfoModel contact) {
		if (binding == null) {
			i_2.j("binding");
			throw null;
		}

		binding.dialpadLayout.dialpadEdittext.setText(contact.number);

		if (binding == null) {
			i_2.j("binding");
			throw null;
		}

		EditText editText = binding.dialpadLayout.dialpadEdittext;
		String number = contact.number;
		if (number == null) {
			number = "";
		}

		editText.setSelection(number.length());

		@ua.e_2(c = "com.veldavo.ui.DialpadActivity$onClick$1", f = "DialpadActivity.kt", l = {}, m = "invokeSuspend")
		final class OnClickCoroutine extends ua.g_2 implements p_2 {
			OnClickCoroutine(ContactInfoModel contact, sa.d<? super OnClickCoroutine> completion) {
				super(completion);
			}

			@Override
			public final Object c(Object p1, Object p2) {
				OnClickCoroutine coroutine = (OnClickCoroutine) (Object) g((x_2) p1, (sa.d) p2);
				pa.e_2 unit = pa.e_2.a;
				coroutine.i(unit);
				return unit;
			}

			@Override
			public final sa.d<pa.e_2> g(Object p1, sa.d<?> completion) {
				return (sa.d<pa.e_2>) (sa.d) new OnClickCoroutine(contact, (sa.d) completion);
			}

			@Override
			public final Object i(Object result) {
				CoroutineHelper.throwOnFailure(result);
				// Before the first contact list arrives this skips the query; the observer's
				// first-load step filters whatever text is in the field then.
				if (!firstLoad) {
					if (viewModel == null) {
						i_2.j("viewModel");
						throw null;
					}

					String query = contact.number;
					if (query == null) {
						query = "";
					}

					viewModel.fetchFilteredQuery(query);
				}

				return pa.e_2.a;
			}
		}

		CoroutineHelper.launch(q0_2.j, null, new OnClickCoroutine(contact, null), 3);

		if (binding == null) {
			i_2.j("binding");
			throw null;
		}

		View arrowButtonView = binding.dialpadLayout.arrowButton;
		i_2.e("binding.dialpadLayout.arrowButton", arrowButtonView);
		// The arrow button is only touched when it is already visible.
		if (arrowButtonView.getVisibility() == View.VISIBLE) {
			if (binding == null) {
				i_2.j("binding");
				throw null;
			}

			FloatingActionButton arrowButton = binding.dialpadLayout.arrowButton;
			i_2.e("binding.dialpadLayout.arrowButton", arrowButton);
			(new ContactButtonView(arrowButton)).show(0);
		}

		if (binding == null) {
			i_2.j("binding");
			throw null;
		}

		View layoutParent = binding.dialpadLayout.dialpadLayoutParent;
		i_2.e("binding.dialpadLayout.dialpadLayoutParent", layoutParent);
		// Whenever the dialpad container is not visible, hideDialpadLayout runs, which also
		// removes addFab.
		if (layoutParent.getVisibility() != View.VISIBLE) {
			this.hideDialpadLayout();
		}

	}

	/**
	 * Called with null on first load when the field is empty.
	 */
	public static void applySuggestion(DialpadActivity activity, DialpadContactListModel suggestion) {
		CoroutineHelper.launch(q0_2.j, null, new DialpadAdapterCoroutine(suggestion, activity, null), 3);
	}

	public void hideDialpadLayout() {
		if (binding == null) {
			i_2.j("binding");
			throw null;
		}

		View layoutParent = binding.dialpadLayout.dialpadLayoutParent;
		i_2.e("binding.dialpadLayout.dialpadLayoutParent", layoutParent);
		(new ContactButtonView(layoutParent)).hide(1);
		if (binding == null) {
			i_2.j("binding");
			throw null;
		}

		// GONE rather than INVISIBLE, so the button also stops taking layout space.
		binding.addFab.setVisibility(View.GONE);
	}

	/**
	 * Rereads both key-feedback preferences on every return to the screen, with the same defaults
	 * as onCreate.
	 */
	@Override
	public void onResume() {
		super.onResume();

		Dialpad dialpad = dialpadKeyHandler;
		TabPreferences settings;
		if (dialpad != null) {
			settings = appSettings;
			if (settings == null) {
				i_2.j("appSettings");
				throw null;
			}

			dialpad.tonesEnabled = settings.prefs.getBoolean("play_sound_on_key_press", false);
		}

		dialpad = dialpadKeyHandler;
		if (dialpad != null) {
			settings = appSettings;
			if (settings == null) {
				i_2.j("appSettings");
				throw null;
			}

			dialpad.vibrateEnabled = settings.prefs.getBoolean("vibrate_on_key_press", true);
		}

	}
}
