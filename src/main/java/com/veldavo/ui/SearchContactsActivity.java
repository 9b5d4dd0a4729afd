/*
 * Runs a contact search screen. When READ_CONTACTS is granted, onCreate loads every contact
 * through AllContactsViewModel; the ContactsLoaded observer removes duplicate numbers, stores the
 * list in SearchContactsViewModel.allContacts and applies any text already typed or passed in as
 * spokenText. Typing sends a lowercased query to fetchFilteredQuery, and the SearchResultsLoaded
 * observer turns each result into a new ContactSearchAdapter or an empty state. The isFirstLoad
 * flag links these paths: the text watcher ignores input until the first contact list arrives. A
 * voice button launches speech recognition and writes the first phrase into the search field,
 * which the watcher then searches.
 */
package com.veldavo.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.ContactSearchAdapter;
import app.animation.ClickHandler;
import app.calllog.AllContactsViewModel;
import app.calllog.AllContactsViewModelFactory;
import app.calllog.SearchContactsViewModel;
import app.calllog.sheet.ContactInfoSheet;
import app.databinding.ContactPickerBinding;

import com.veldavo.DialerBaseActivity;

import dialer.model.ContactInfoModel;
import dialer.model.SearchContactInfoModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchContactsActivity extends DialerBaseActivity implements ContactSearchAdapter.ContactSearchListener {
   public SearchContactsViewModel viewModel;
   public ContactPickerBinding binding;
   /**
    * Stays null when READ_CONTACTS is not granted at creation; then no contacts are loaded,
    * isFirstLoad never clears and typing never starts a search.
    */
   public AllContactsViewModel searchViewModel;
   /**
    * True until the first contact list is delivered; while true the text watcher does nothing, and
    * ContactsLoaded then runs whatever text was typed in the meantime.
    */
   public boolean isFirstLoad = true;
   /**
    * Holds the most recently opened contact sheet; each click replaces it.
    */
   public ContactInfoSheet contactDialog;
   public static final int NO_FLAGS = 0;

   /**
    * A null model clears the list; otherwise a new adapter is built from the result's contacts,
    * their count and query, with this activity as listener so taps reach onContactClick.
    */
   public static final void showResults(SearchContactsActivity $this, SearchContactInfoModel searchContactInfoModel) {
      if(searchContactInfoModel != null) {
         ContactSearchAdapter adapter = new ContactSearchAdapter(searchContactInfoModel.contactInfoModelList, searchContactInfoModel.contactInfoModelList.size(), searchContactInfoModel.query, $this);
         ContactPickerBinding binding = $this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.contactList.setAdapter(adapter);
      } else {
         ContactPickerBinding binding = $this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.contactList.setAdapter(null);
      }

   }

   /**
    * A non-empty query shows closeButton and hides clearSearchButton, which launches voice search;
    * an empty query also clears the list adapter and swaps the buttons back. Any query reaching
    * the else branch has length 0, so one of the two branches always runs.
    */
   public static final void updateQueryState(SearchContactsActivity $this, String query) {
      if(query.length() > 0) {
         ContactPickerBinding binding = $this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.closeButton.setVisibility(View.VISIBLE);
         binding = $this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.clearSearchButton.setVisibility(View.GONE);
      } else if(query.length() == 0) {
         ContactPickerBinding binding = $this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.contactList.setAdapter(null);
         binding = $this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.closeButton.setVisibility(View.GONE);
         binding = $this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.clearSearchButton.setVisibility(View.VISIBLE);
      }

   }

   /**
    * true hides contactList and shows selectedLayout, which the results observer uses when a
    * non-empty query matches nothing; false does the reverse.
    */
   public static final void setProgressVisible(SearchContactsActivity $this, boolean show) {
      if(show) {
         ContactPickerBinding binding = $this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.contactList.setVisibility(View.GONE);
         binding = $this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.selectedLayout.setVisibility(View.VISIBLE);
      } else {
         ContactPickerBinding binding = $this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.contactList.setVisibility(View.VISIBLE);
         binding = $this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.selectedLayout.setVisibility(View.GONE);
      }

   }

   @Override
   public final void onContactClick(ContactInfoModel contactInfoModel) {
      // A new sheet is created for every click and kept in contactDialog; the tag passed to show
      // is read from that same new sheet.
      ContactInfoSheet contactInfoSheet = this.contactDialog = new ContactInfoSheet(contactInfoModel, null, true);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Fragment fragment = this.contactDialog;
      contactInfoSheet.show(fragmentManager, fragment != null ? fragment.getTag() : null);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, com.veldavo.R.layout.activity_search_contacts);
      Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l\u2026activity_search_contacts)");
      this.binding=(ContactPickerBinding)viewDataBinding;
      // 0 is PERMISSION_GRANTED; without it searchViewModel stays null and every contacts step
      // below is skipped.
      if(this.checkSelfPermission("android.permission.READ_CONTACTS") == 0) {
         ContentResolver contentResolver = this.getContentResolver();
         Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
         AllContactsViewModelFactory factory = new AllContactsViewModelFactory(contentResolver);
         this.searchViewModel=new ViewModelProvider(this, factory).get(AllContactsViewModel.class);
      }

      // Created whatever the permission state, since the results observer and the text watcher
      // both need it.
      this.viewModel=new ViewModelProvider(this).get(SearchContactsViewModel.class);
      Intent intent = this.getIntent();
      BaseBundle extras;
      String spokenText;
      // spokenText falls back to an empty string when there is no intent, no extras or no such
      // key, so later checks only need to test its length.
      if(intent == null || (extras = intent.getExtras()) == null || (spokenText = extras.getString("spokenText")) == null) {
         spokenText = "";
      }

      ContactPickerBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.backButton.setOnClickListener(v -> onBackPressed());
      binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View searchField = binding.searchEditText;
      Intrinsics.checkNotNullExpressionValue(searchField, "binding.searchEditText");
      // Focus is taken now, but showing the keyboard is posted to the view's queue so it runs
      // later on the main thread, once the field is attached.
      searchField.requestFocus();
      searchField.post(() -> ((InputMethodManager) getSystemService("input_method")).showSoftInput(searchField, 1));
      binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // allContactsLayout stays visible until ContactsLoaded hides it on the first delivery.
      binding.allContactsLayout.setVisibility(View.VISIBLE);
      AllContactsViewModel contactsModel = this.searchViewModel;
      if(contactsModel != null) {
         contactsModel.fetchContactList();
      }

      contactsModel = this.searchViewModel;
      if(contactsModel != null) {
         LiveData contactsData = contactsModel.contacts;
         if(contactsData != null) {
            // Captured for the observer; it is applied on every contacts delivery, not only the
            // first.
            final String initialQuery = spokenText;
            // Stores the loaded contacts without duplicates and applies the initial query.
            final class ContactsLoaded extends Lambda implements Function1 {
               public ContactsLoaded() {
                  super(1);
               }

               @Override
               public final Object invoke(Object o) {
                  Iterable contacts = (List) o;
                  SearchContactsViewModel searchModel = SearchContactsActivity.this.viewModel;
                  if(searchModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                     throw null;
                  }
                  Intrinsics.checkNotNullExpressionValue(contacts, "it");
                  // Keeps the first contact for each number and drops later ones, preserving
                  // order: [A 555, B 555, C 777] becomes [A, C]. Contacts with a null number also
                  // share one key, so only the first of them stays.
                  HashSet seenKeys = new HashSet<>();
                  ArrayList uniqueContacts = new ArrayList<>();
                  for(Object contact : contacts) {
                     if(seenKeys.add(((ContactInfoModel) contact).number)) {
                        uniqueContacts.add(contact);
                     }
                  }
                  searchModel.allContacts = uniqueContacts;
                  ContactPickerBinding currentBinding = SearchContactsActivity.this.binding;
                  if(currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  currentBinding.allContactsLayout.setVisibility(View.GONE);
                  SearchContactsActivity activity = SearchContactsActivity.this;
                  // Runs once: clears the flag, then searches with any text typed while contacts
                  // were loading, lowercased with the default locale as the watcher does. Clearing
                  // the flag first lets the watcher react to the setText below.
                  if(activity.isFirstLoad) {
                     activity.isFirstLoad = false;
                     currentBinding = activity.binding;
                     if(currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     String text = String.valueOf(currentBinding.searchEditText.getText());
                     Locale locale = Locale.getDefault();
                     Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                     String query = text.toLowerCase(locale);
                     Intrinsics.checkNotNullExpressionValue(query, "this as java.lang.String).toLowerCase(locale)");
                     if(query.length() > 0) {
                        SearchContactsViewModel resultsModel = SearchContactsActivity.this.viewModel;
                        if(resultsModel == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                           throw null;
                        }
                        resultsModel.fetchFilteredQuery(query);
                        SearchContactsActivity.updateQueryState(SearchContactsActivity.this, query);
                     }
                  }

                  // Because isFirstLoad is already false, setText fires the text watcher, which
                  // runs the search for the spoken text. This block sits outside the first-load
                  // check, so each later contacts delivery writes the spoken text back into the
                  // field.
                  if(initialQuery.length() > 0) {
                     currentBinding = SearchContactsActivity.this.binding;
                     if(currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     currentBinding.searchEditText.setText(initialQuery);
                     currentBinding = SearchContactsActivity.this.binding;
                     if(currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     AppCompatEditText editText = currentBinding.searchEditText;
                     // Puts the caret after the inserted text.
                     editText.setSelection(String.valueOf(editText.getText()).length());
                  }
                  return Unit.INSTANCE;
               }
            }
            ContactsLoaded contactsCallback = new ContactsLoaded();
            contactsData.observe(this, new FunctionObserver(contactsCallback));
         }
      }

      SearchContactsViewModel searchModel = this.viewModel;
      if(searchModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      LiveData resultsData = searchModel.results;
      // Shows the search results, or the empty state when nothing matches.
      final class SearchResultsLoaded extends Lambda implements Function1 {
         public SearchResultsLoaded() {
            super(1);
         }

         @Override
         public final Object invoke(Object o) {
            SearchContactInfoModel result = (SearchContactInfoModel) o;
            // The list is cleared first, so every branch below starts with no adapter.
            SearchContactsActivity.showResults(SearchContactsActivity.this, null);
            ContactPickerBinding currentBinding = SearchContactsActivity.this.binding;
            if(currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Decides by the field's text, not the result's query. A non-empty field with no
            // matches shows the empty state; a non-empty field with matches installs a fresh
            // adapter and shows the list; an empty field shows the list with no adapter.
            if(String.valueOf(currentBinding.searchEditText.getText()).length() > 0) {
               if(result.contactInfoModelList.isEmpty()) {
                  SearchContactsActivity.setProgressVisible(SearchContactsActivity.this, true);
               } else {
                  SearchContactsActivity.showResults(SearchContactsActivity.this, result);
                  SearchContactsActivity.setProgressVisible(SearchContactsActivity.this, false);
               }
            } else {
               SearchContactsActivity.setProgressVisible(SearchContactsActivity.this, false);
            }
            return Unit.INSTANCE;
         }
      }
      SearchResultsLoaded resultsCallback = new SearchResultsLoaded();
      resultsData.observe(this, new FunctionObserver(resultsCallback));
      binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView searchText = binding.searchEditText;
      Intrinsics.checkNotNullExpressionValue(searchText, "binding.searchEditText");
      searchText.addTextChangedListener(new TextWatcher() {
         @Override
         public final void afterTextChanged(Editable editable) {
         }

         @Override
         public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
         }

         @Override
         public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Input before the first contacts delivery is ignored here and picked up by
            // ContactsLoaded instead.
            if(!SearchContactsActivity.this.isFirstLoad) {
               String text = String.valueOf(charSequence);
               Locale locale = Locale.getDefault();
               Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
               // Lowercased with the default locale, matching the first-load path, so both send
               // the same query for the same text.
               String query = text.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue(query, "this as java.lang.String).toLowerCase(locale)");
               SearchContactsViewModel resultsModel = SearchContactsActivity.this.viewModel;
               if(resultsModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               resultsModel.fetchFilteredQuery(query);
               // An empty field hides the empty state, and updateQueryState below also clears the
               // adapter.
               if(query.length() == 0) {
                  SearchContactsActivity.setProgressVisible(SearchContactsActivity.this, false);
               }

               SearchContactsActivity.updateQueryState(SearchContactsActivity.this, query);
            }

         }
      });
      ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
      // Registered during onCreate, as AndroidX requires; the callback also runs when the
      // recognizer is cancelled or returns nothing, hence the result code and data checks.
      ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(contract, result -> {
         // The first recognised phrase fills the search field, which starts the search.
         Intent data = result.getData();
         if (result.getResultCode() == RESULT_OK && data != null) {
            ArrayList<String> spoken = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (spoken != null && !spoken.isEmpty()) {
               AppCompatEditText editText = this.binding.searchEditText;
               // setText fires the text watcher, so the phrase is searched with no further call,
               // provided contacts have already loaded.
               editText.setText(spoken.get(0));
               editText.setSelection(String.valueOf(editText.getText()).length());
            }
         }
      });
      binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Asks for free-form speech recognition; the result comes back through launcher.
      binding.clearSearchButton.setOnClickListener(v -> {
         Intent speech = new Intent("android.speech.action.RECOGNIZE_SPEECH");
         speech.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
         try {
            launcher.launch(speech);
         } catch (ActivityNotFoundException e) {
            // No speech recognition app is installed, so the tap does nothing.
         }
      });
      binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // closeButton is visible only while the query is non-empty, as set by updateQueryState.
      binding.closeButton.setOnClickListener(new ClickHandler(8, this));
   }
}
