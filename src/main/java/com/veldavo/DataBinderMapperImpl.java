/*
 * Maps Android layout resource ids to the binding objects that wrap inflated views, for the data
 * binding library. A static table turns each of 66 R.layout ids into a dense key from 1 to 66.
 * getDataBinder looks up that key and reads the root view's tag. It compares the tag with the one
 * string that layout expects, then builds the matching binding class from the component and view.
 * The keys are split across two switch blocks, 1 to 50 and 51 to 66, and every case in both blocks
 * either returns a binding or throws. collectDependencies reports the library's base adapters
 * mapper as this mapper's one dependency.
 */
package com.veldavo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.Strings;

import app.databinding.ActionItemBinding;
import app.databinding.ActiveCallBindingImpl;
import app.databinding.AddCallActivityBinding;
import app.databinding.BlockNumbersBinding;
import app.databinding.BlockedNumberItemBinding;
import app.databinding.BodyBinding;
import app.databinding.CallControlBindingImpl;
import app.databinding.CallItemBinding;
import app.databinding.CallLogItemBinding;
import app.databinding.CallLogItemBinding2;
import app.databinding.CallLogItemBinding3;
import app.databinding.CallLogsBinding;
import app.databinding.CallLogsBinding2;
import app.databinding.CallScreenBinding;
import app.databinding.CallSettingsBinding;
import app.databinding.CallsBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ContactAvatarBindingImpl;
import app.databinding.ContactDetailBindingImpl;
import app.databinding.ContactDetailBindingImpl2;
import app.databinding.ContactImageBinding;
import app.databinding.ContactItemBinding;
import app.databinding.ContactItemBinding2;
import app.databinding.ContactItemBinding3;
import app.databinding.ContactItemBinding4;
import app.databinding.ContactItemBinding5;
import app.databinding.ContactItemBindingImpl;
import app.databinding.ContactItemBindingImpl2;
import app.databinding.ContactListBindingImpl;
import app.databinding.ContactSearchBindingImpl;
import app.databinding.ContactsBinding;
import app.databinding.DateBinding;
import app.databinding.DateHeaderBinding;
import app.databinding.DateItemBinding;
import app.databinding.DefaultSmsBinding;
import app.databinding.DialpadBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.IncomingCallBindingImpl;
import app.databinding.LinkItemBindingImpl;
import app.databinding.MainActivityBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.MessageBinding;
import app.databinding.NameItemBinding;
import app.databinding.NavigationBinding;
import app.databinding.NumberBinding;
import app.databinding.NumberBindingImpl;
import app.databinding.PermissionsBinding;
import app.databinding.PlaceholderContactItemBindingImpl;
import app.databinding.QuickResponseBindingImpl;
import app.databinding.QuickResponsesBinding;
import app.databinding.RecyclerScreenBindingImpl;
import app.databinding.RepliesActivityBinding;
import app.databinding.ReplyConfirmDialogBinding;
import app.databinding.ReplyItemBinding;
import app.databinding.ReplySettingsBindingImpl;
import app.databinding.ResponseBinding;
import app.databinding.ResponseItemBinding;
import app.databinding.ResponseItemBinding2;
import app.databinding.RestartDialogBinding;
import app.databinding.SearchContactsBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ThemeSettingsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense keys 1 to 66, one per layout, in the same order as the puts in the static block. The
   * value 0 is never used as a key because SparseIntArray.get returns 0 for a resource id that was
   * never put, and getDataBinder treats anything not above 0 as an unmapped layout.
   */
  private static final int LAYOUT_ACTIVITYBLOCKNUMBERS = 1;
  private static final int LAYOUT_ACTIVITYCALLSETTINGS = 2;
  private static final int LAYOUT_ACTIVITYCONTACT = 3;
  private static final int LAYOUT_ACTIVITYCREDITS = 4;
  private static final int LAYOUT_ACTIVITYDEFAULTTAB = 5;
  private static final int LAYOUT_ACTIVITYDIALPAD = 6;
  private static final int LAYOUT_ACTIVITYDIALPADSETTINGS = 7;
  private static final int LAYOUT_ACTIVITYINCALL = 8;
  private static final int LAYOUT_ACTIVITYMAIN = 9;
  private static final int LAYOUT_ACTIVITYPERMISSIONS = 10;
  private static final int LAYOUT_ACTIVITYQUICKRESPONSES = 11;
  private static final int LAYOUT_ACTIVITYREPLY = 12;
  private static final int LAYOUT_ACTIVITYSEARCHCONTACTS = 13;
  private static final int LAYOUT_ACTIVITYSEARCHRECENTS = 14;
  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 15;
  private static final int LAYOUT_ACTIVITYSETTINGS = 16;
  private static final int LAYOUT_ACTIVITYTHEMESETTINGS = 17;
  private static final int LAYOUT_BLOCKCONTACTDIALOGLAYOUT = 18;
  private static final int LAYOUT_BLOCKNUMBERITEMLAYOUT = 19;
  private static final int LAYOUT_CALLLOGBOTTOMSHEET = 20;
  private static final int LAYOUT_CALLLOGITEMLAYOUT = 21;
  private static final int LAYOUT_CONFERENCECALLINFOLAYOUT = 22;
  private static final int LAYOUT_CONFERENCECALLSBOTTOMSHEETLAYOUT = 23;
  private static final int LAYOUT_CONTACTBOTTOMSHEET = 24;
  private static final int LAYOUT_CONTACTDIALPADITEMLAYOUT = 25;
  private static final int LAYOUT_CONTACTINFOLAYOUT = 26;
  private static final int LAYOUT_CONTACTMINLAYOUT = 27;
  private static final int LAYOUT_CONTACTNUMBERITEMLAYOUT = 28;
  private static final int LAYOUT_CREDITSHEADINGITEMLAYOUT = 29;
  private static final int LAYOUT_CREDITSLINKITEMLAYOUT = 30;
  private static final int LAYOUT_DATEITEMLAYOUT = 31;
  private static final int LAYOUT_DELETECALLLOGDIALOGLAYOUT = 32;
  private static final int LAYOUT_DELETECONTACTDIALOGLAYOUT = 33;
  private static final int LAYOUT_DELETINGDIALOGLAYOUT = 34;
  private static final int LAYOUT_DIALPADLAYOUT = 35;
  private static final int LAYOUT_FAVOURITECONTACTLAYOUT = 36;
  private static final int LAYOUT_FRAGMENTALLCALLS = 37;
  private static final int LAYOUT_FRAGMENTCALLCONTROLFIRST = 38;
  private static final int LAYOUT_FRAGMENTCALLCONTROLSECOND = 39;
  private static final int LAYOUT_FRAGMENTCONTACTS = 40;
  private static final int LAYOUT_FRAGMENTFINISHEDCALL = 41;
  private static final int LAYOUT_FRAGMENTHOME = 42;
  private static final int LAYOUT_FRAGMENTINCOMINGCALL = 43;
  private static final int LAYOUT_FRAGMENTONGOINGCALL = 44;
  private static final int LAYOUT_FRAGMENTRECENTS = 45;
  private static final int LAYOUT_FRAGMENTREPLIES = 46;
  private static final int LAYOUT_FREQUENTLYCONTACTEDITEMLAYOUT = 47;
  private static final int LAYOUT_LETTERITEMLAYOUT = 48;
  private static final int LAYOUT_NUMBERRADIOBUTTONITEMLAYOUT = 49;
  private static final int LAYOUT_PLACEHOLDERCALLLOGITEMLAYOUT = 50;
  private static final int LAYOUT_PLACEHOLDERCONTACTMINLAYOUT = 51;
  private static final int LAYOUT_PLACEHOLDERCONTACTNUMBERITEMLAYOUT = 52;
  private static final int LAYOUT_PLACEHOLDERDATEITEMLAYOUT = 53;
  private static final int LAYOUT_PLACEHOLDERFAVOURITESCONTACT = 54;
  private static final int LAYOUT_PLACEHOLDERFREQUENTLYCONTACTEDITEMLAYOUT = 55;
  private static final int LAYOUT_QUICKRESPONSEBOTTOMSHEETLAYOUT = 56;
  private static final int LAYOUT_QUICKRESPONSEDIALOGLAYOUT = 57;
  private static final int LAYOUT_QUICKRESPONSEITEMLAYOUT = 58;
  private static final int LAYOUT_QUICKRESPONSESENDITEMLAYOUT = 59;
  private static final int LAYOUT_REPLYITEMLAYOUT = 60;
  private static final int LAYOUT_SELECTPRIMARYNUMBERBOTTOMSHEETLAYOUT = 61;
  private static final int LAYOUT_SIMPLESNACKBAR = 62;
  private static final int LAYOUT_UPDATEDOWNLOADEDDIALOGLAYOUT = 63;
  private static final int LAYOUT_WHATSAPPBOTTOMSHEETLAYOUT = 64;
  private static final int LAYOUT_WHATSAPPMENUHEADINGLAYOUT = 65;
  private static final int LAYOUT_WHATSAPPMENUITEMLAYOUT = 66;
  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants. The initial capacity of 66
   * equals the number of puts, so the table never has to grow. The field is public, static and
   * final, which fixes the reference but not the contents.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(66);
  static {
    // Runs once when the class is loaded, so the table is filled before any getDataBinder call can
    // read it. Each put pairs one resource id with its own constant. If two ids shared a constant,
    // both would reach the same case, and that case's single tag string would reject one of them.
    layoutIds.put(R.layout.activity_block_numbers, LAYOUT_ACTIVITYBLOCKNUMBERS);
    layoutIds.put(R.layout.activity_call_settings, LAYOUT_ACTIVITYCALLSETTINGS);
    layoutIds.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    layoutIds.put(R.layout.activity_credits, LAYOUT_ACTIVITYCREDITS);
    layoutIds.put(R.layout.activity_default_tab, LAYOUT_ACTIVITYDEFAULTTAB);
    layoutIds.put(R.layout.activity_dialpad, LAYOUT_ACTIVITYDIALPAD);
    layoutIds.put(R.layout.activity_dialpad_settings, LAYOUT_ACTIVITYDIALPADSETTINGS);
    layoutIds.put(R.layout.activity_in_call, LAYOUT_ACTIVITYINCALL);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    layoutIds.put(R.layout.activity_quick_responses, LAYOUT_ACTIVITYQUICKRESPONSES);
    layoutIds.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    layoutIds.put(R.layout.activity_search_contacts, LAYOUT_ACTIVITYSEARCHCONTACTS);
    layoutIds.put(R.layout.activity_search_recents, LAYOUT_ACTIVITYSEARCHRECENTS);
    layoutIds.put(R.layout.activity_select_contact, LAYOUT_ACTIVITYSELECTCONTACT);
    layoutIds.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIds.put(R.layout.activity_theme_settings, LAYOUT_ACTIVITYTHEMESETTINGS);
    layoutIds.put(R.layout.block_contact_dialog_layout, LAYOUT_BLOCKCONTACTDIALOGLAYOUT);
    layoutIds.put(R.layout.block_number_item_layout, LAYOUT_BLOCKNUMBERITEMLAYOUT);
    layoutIds.put(R.layout.call_log_bottom_sheet, LAYOUT_CALLLOGBOTTOMSHEET);
    layoutIds.put(R.layout.call_log_item_layout, LAYOUT_CALLLOGITEMLAYOUT);
    layoutIds.put(R.layout.conference_call_info_layout, LAYOUT_CONFERENCECALLINFOLAYOUT);
    layoutIds.put(R.layout.conference_calls_bottom_sheet_layout, LAYOUT_CONFERENCECALLSBOTTOMSHEETLAYOUT);
    layoutIds.put(R.layout.contact_bottom_sheet, LAYOUT_CONTACTBOTTOMSHEET);
    layoutIds.put(R.layout.contact_dialpad_item_layout, LAYOUT_CONTACTDIALPADITEMLAYOUT);
    layoutIds.put(R.layout.contact_info_layout, LAYOUT_CONTACTINFOLAYOUT);
    layoutIds.put(R.layout.contact_min_layout, LAYOUT_CONTACTMINLAYOUT);
    layoutIds.put(R.layout.contact_number_item_layout, LAYOUT_CONTACTNUMBERITEMLAYOUT);
    layoutIds.put(R.layout.credits_heading_item_layout, LAYOUT_CREDITSHEADINGITEMLAYOUT);
    layoutIds.put(R.layout.credits_link_item_layout, LAYOUT_CREDITSLINKITEMLAYOUT);
    layoutIds.put(R.layout.date_item_layout, LAYOUT_DATEITEMLAYOUT);
    layoutIds.put(R.layout.delete_call_log_dialog_layout, LAYOUT_DELETECALLLOGDIALOGLAYOUT);
    layoutIds.put(R.layout.delete_contact_dialog_layout, LAYOUT_DELETECONTACTDIALOGLAYOUT);
    layoutIds.put(R.layout.deleting_dialog_layout, LAYOUT_DELETINGDIALOGLAYOUT);
    layoutIds.put(R.layout.dialpad_layout, LAYOUT_DIALPADLAYOUT);
    layoutIds.put(R.layout.favourite_contact_layout, LAYOUT_FAVOURITECONTACTLAYOUT);
    layoutIds.put(R.layout.fragment_all_calls, LAYOUT_FRAGMENTALLCALLS);
    layoutIds.put(R.layout.fragment_call_control_first, LAYOUT_FRAGMENTCALLCONTROLFIRST);
    layoutIds.put(R.layout.fragment_call_control_second, LAYOUT_FRAGMENTCALLCONTROLSECOND);
    layoutIds.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    layoutIds.put(R.layout.fragment_finished_call, LAYOUT_FRAGMENTFINISHEDCALL);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_incoming_call, LAYOUT_FRAGMENTINCOMINGCALL);
    layoutIds.put(R.layout.fragment_ongoing_call, LAYOUT_FRAGMENTONGOINGCALL);
    layoutIds.put(R.layout.fragment_recents, LAYOUT_FRAGMENTRECENTS);
    layoutIds.put(R.layout.fragment_replies, LAYOUT_FRAGMENTREPLIES);
    layoutIds.put(R.layout.frequently_contacted_item_layout, LAYOUT_FREQUENTLYCONTACTEDITEMLAYOUT);
    layoutIds.put(R.layout.letter_item_layout, LAYOUT_LETTERITEMLAYOUT);
    layoutIds.put(R.layout.number_radio_button_item_layout, LAYOUT_NUMBERRADIOBUTTONITEMLAYOUT);
    layoutIds.put(R.layout.placeholder_call_log_item_layout, LAYOUT_PLACEHOLDERCALLLOGITEMLAYOUT);
    layoutIds.put(R.layout.placeholder_contact_min_layout, LAYOUT_PLACEHOLDERCONTACTMINLAYOUT);
    layoutIds.put(R.layout.placeholder_contact_number_item_layout, LAYOUT_PLACEHOLDERCONTACTNUMBERITEMLAYOUT);
    layoutIds.put(R.layout.placeholder_date_item_layout, LAYOUT_PLACEHOLDERDATEITEMLAYOUT);
    layoutIds.put(R.layout.placeholder_favourites_contact, LAYOUT_PLACEHOLDERFAVOURITESCONTACT);
    layoutIds.put(R.layout.placeholder_frequently_contacted_item_layout, LAYOUT_PLACEHOLDERFREQUENTLYCONTACTEDITEMLAYOUT);
    layoutIds.put(R.layout.quick_response_bottom_sheet_layout, LAYOUT_QUICKRESPONSEBOTTOMSHEETLAYOUT);
    layoutIds.put(R.layout.quick_response_dialog_layout, LAYOUT_QUICKRESPONSEDIALOGLAYOUT);
    layoutIds.put(R.layout.quick_response_item_layout, LAYOUT_QUICKRESPONSEITEMLAYOUT);
    layoutIds.put(R.layout.quick_response_send_item_layout, LAYOUT_QUICKRESPONSESENDITEMLAYOUT);
    layoutIds.put(R.layout.reply_item_layout, LAYOUT_REPLYITEMLAYOUT);
    layoutIds.put(R.layout.select_primary_number_bottom_sheet_layout, LAYOUT_SELECTPRIMARYNUMBERBOTTOMSHEETLAYOUT);
    // Example of a key from the upper range: R.layout.simple_snackbar is stored as 62, so
    // getDataBinder skips the first switch block (62 is above 50) and handles it in the second.
    layoutIds.put(R.layout.simple_snackbar, LAYOUT_SIMPLESNACKBAR);
    layoutIds.put(R.layout.update_downloaded_dialog_layout, LAYOUT_UPDATEDOWNLOADEDDIALOGLAYOUT);
    layoutIds.put(R.layout.whatsapp_bottom_sheet_layout, LAYOUT_WHATSAPPBOTTOMSHEETLAYOUT);
    layoutIds.put(R.layout.whatsapp_menu_heading_layout, LAYOUT_WHATSAPPMENUHEADINGLAYOUT);
    layoutIds.put(R.layout.whatsapp_menu_item_layout, LAYOUT_WHATSAPPMENUITEMLAYOUT);
  }

  /**
   * Builds a new one-element list on each call. The list holds a fresh instance of the base
   * adapters mapper from the data binding library, the only dependency this mapper declares, and
   * the capacity of 1 matches that single add.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the layout id to a dense key, checks the root view's tag against the string expected
   * for that key, and returns a new binding built from the unchanged component and view. It
   * returns null only when the layout id is not in layoutIds. A mapped layout with a null tag or a
   * non-matching tag always throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in the table yields 0. The guard below then skips every
    // check, and the method returns null instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. A null tag on a mapped layout fails here
      // with a plain RuntimeException before any case compares strings.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // 1-50
      if (localizedLayoutId <= 50) {
        // Each case calls equals on the string literal with the tag as the argument. A tag of
        // another type, such as an Integer, just fails the match and reaches the
        // IllegalArgumentException, not a ClassCastException. Only the tag ending in _0 is
        // accepted; no case checks any other suffix.
        switch(localizedLayoutId) {
          // Example: R.layout.activity_block_numbers maps to key 1, so a view tagged exactly
          // "layout/activity_block_numbers_0" becomes a BlockNumbersBinding. Any other non-null
          // tag reaches the throw.
          case  LAYOUT_ACTIVITYBLOCKNUMBERS: {
            if ("layout/activity_block_numbers_0".equals(tag)) {
              return new BlockNumbersBinding(component, view);
            }
            // The fixed text and the received tag are passed together to Strings.format to build
            // the exception message. The same pattern repeats in every case of both blocks.
            throw new IllegalArgumentException(Strings.format("The tag for activity_block_numbers is invalid. Received: ", tag));
          }
          // Key 2: activity_call_settings builds CallSettingsBinding. The comparison is
          // case-sensitive and covers the whole string, so a tag with any extra character is
          // rejected.
          case  LAYOUT_ACTIVITYCALLSETTINGS: {
            if ("layout/activity_call_settings_0".equals(tag)) {
              return new CallSettingsBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_call_settings is invalid. Received: ", tag));
          }
          // Key 3: activity_contact builds ContactDetailBindingImpl. ContactDetailBindingImpl2 is
          // built only for key 52, the placeholder contact number item, and each case names
          // exactly one class.
          case  LAYOUT_ACTIVITYCONTACT: {
            if ("layout/activity_contact_0".equals(tag)) {
              return new ContactDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_contact is invalid. Received: ", tag));
          }
          // Key 4: activity_credits builds RecyclerScreenBindingImpl. Binding class names in these
          // cases do not follow the layout names, so read a layout's case to learn which class it
          // gets.
          case  LAYOUT_ACTIVITYCREDITS: {
            if ("layout/activity_credits_0".equals(tag)) {
              return new RecyclerScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_credits is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYDEFAULTTAB: {
            if ("layout/activity_default_tab_0".equals(tag)) {
              return new NavigationBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_default_tab is invalid. Received: ", tag));
          }
          // Key 6: activity_dialpad builds AddCallActivityBinding. This is a different class from
          // the DialpadBinding built for dialpad_layout at key 35.
          case  LAYOUT_ACTIVITYDIALPAD: {
            if ("layout/activity_dialpad_0".equals(tag)) {
              return new AddCallActivityBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_dialpad is invalid. Received: ", tag));
          }
          // Key 7: activity_dialpad_settings builds SettingsBinding2, while activity_settings at
          // key 16 builds SettingsBindingImpl. The two settings screens do not share a binding
          // class here.
          case  LAYOUT_ACTIVITYDIALPADSETTINGS: {
            if ("layout/activity_dialpad_settings_0".equals(tag)) {
              return new SettingsBinding2(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_dialpad_settings is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYINCALL: {
            if ("layout/activity_in_call_0".equals(tag)) {
              return new FragmentContainerBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_in_call is invalid. Received: ", tag));
          }
          // Key 9: activity_main builds MainActivityBinding2. MainActivityBinding itself is built
          // for fragment_recents at key 45, so editing one of these two cases leaves the other
          // unchanged.
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new MainActivityBinding2(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_main is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYPERMISSIONS: {
            if ("layout/activity_permissions_0".equals(tag)) {
              return new PermissionsBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_permissions is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYQUICKRESPONSES: {
            if ("layout/activity_quick_responses_0".equals(tag)) {
              return new QuickResponsesBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_quick_responses is invalid. Received: ", tag));
          }
          // Key 12: activity_reply builds ReplySettingsBindingImpl, while fragment_replies at key
          // 46 builds RepliesActivityBinding.
          case  LAYOUT_ACTIVITYREPLY: {
            if ("layout/activity_reply_0".equals(tag)) {
              return new ReplySettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_reply is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYSEARCHCONTACTS: {
            if ("layout/activity_search_contacts_0".equals(tag)) {
              return new ContactSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_search_contacts is invalid. Received: ", tag));
          }
          // Key 14: activity_search_recents builds CallLogsBinding, while fragment_all_calls at
          // key 37 builds CallLogsBinding2.
          case  LAYOUT_ACTIVITYSEARCHRECENTS: {
            if ("layout/activity_search_recents_0".equals(tag)) {
              return new CallLogsBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_search_recents is invalid. Received: ", tag));
          }
          // Key 15: activity_select_contact builds SearchContactsBinding, and
          // activity_search_contacts at key 13 builds ContactSearchBindingImpl. These two similar
          // names belong to different layouts.
          case  LAYOUT_ACTIVITYSELECTCONTACT: {
            if ("layout/activity_select_contact_0".equals(tag)) {
              return new SearchContactsBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_select_contact is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYSETTINGS: {
            if ("layout/activity_settings_0".equals(tag)) {
              return new SettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_settings is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYTHEMESETTINGS: {
            if ("layout/activity_theme_settings_0".equals(tag)) {
              return new ThemeSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for activity_theme_settings is invalid. Received: ", tag));
          }
          // Key 18: block_contact_dialog_layout builds ConfirmDialogBinding.
          // delete_call_log_dialog_layout at key 32 builds ConfirmDialogBinding2, and
          // delete_contact_dialog_layout at key 33 builds ReplyConfirmDialogBinding.
          case  LAYOUT_BLOCKCONTACTDIALOGLAYOUT: {
            if ("layout/block_contact_dialog_layout_0".equals(tag)) {
              return new ConfirmDialogBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for block_contact_dialog_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_BLOCKNUMBERITEMLAYOUT: {
            if ("layout/block_number_item_layout_0".equals(tag)) {
              return new BlockedNumberItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for block_number_item_layout is invalid. Received: ", tag));
          }
          // Keys 20, 21 and 50 form the call log group: call_log_bottom_sheet builds
          // CallLogItemBinding, call_log_item_layout builds CallLogItemBinding2, and
          // placeholder_call_log_item_layout builds CallLogItemBinding3.
          case  LAYOUT_CALLLOGBOTTOMSHEET: {
            if ("layout/call_log_bottom_sheet_0".equals(tag)) {
              return new CallLogItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for call_log_bottom_sheet is invalid. Received: ", tag));
          }
          case  LAYOUT_CALLLOGITEMLAYOUT: {
            if ("layout/call_log_item_layout_0".equals(tag)) {
              return new CallLogItemBinding2(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for call_log_item_layout is invalid. Received: ", tag));
          }
          // Key 22: conference_call_info_layout builds ContactItemBinding4. The numbered
          // ContactItemBinding classes are spread over keys 22, 24, 27, 28 and 47, each tied to
          // one layout.
          case  LAYOUT_CONFERENCECALLINFOLAYOUT: {
            if ("layout/conference_call_info_layout_0".equals(tag)) {
              return new ContactItemBinding4(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for conference_call_info_layout is invalid. Received: ", tag));
          }
          // Key 23: conference_calls_bottom_sheet_layout builds CallsBinding, a different class
          // from the ContactItemBinding4 used for each conference call info layout.
          case  LAYOUT_CONFERENCECALLSBOTTOMSHEETLAYOUT: {
            if ("layout/conference_calls_bottom_sheet_layout_0".equals(tag)) {
              return new CallsBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for conference_calls_bottom_sheet_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTACTBOTTOMSHEET: {
            if ("layout/contact_bottom_sheet_0".equals(tag)) {
              return new ContactItemBinding5(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for contact_bottom_sheet is invalid. Received: ", tag));
          }
          // Key 25: contact_dialpad_item_layout builds ContactAvatarBindingImpl.
          case  LAYOUT_CONTACTDIALPADITEMLAYOUT: {
            if ("layout/contact_dialpad_item_layout_0".equals(tag)) {
              return new ContactAvatarBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for contact_dialpad_item_layout is invalid. Received: ", tag));
          }
          // Key 26: contact_info_layout builds ContactItemBindingImpl2. ContactItemBindingImpl
          // without the suffix is built for placeholder_contact_min_layout at key 51, in the
          // second block.
          case  LAYOUT_CONTACTINFOLAYOUT: {
            if ("layout/contact_info_layout_0".equals(tag)) {
              return new ContactItemBindingImpl2(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for contact_info_layout is invalid. Received: ", tag));
          }
          // Key 27: contact_min_layout builds ContactItemBinding, while its placeholder at key 51
          // uses ContactItemBindingImpl. The real and placeholder layouts never share a binding
          // class here.
          case  LAYOUT_CONTACTMINLAYOUT: {
            if ("layout/contact_min_layout_0".equals(tag)) {
              return new ContactItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for contact_min_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_CONTACTNUMBERITEMLAYOUT: {
            if ("layout/contact_number_item_layout_0".equals(tag)) {
              return new ContactItemBinding2(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for contact_number_item_layout is invalid. Received: ", tag));
          }
          // Keys 29 and 30 serve the credits list: heading items build SingleTextBindingImpl and
          // link items build LinkItemBindingImpl.
          case  LAYOUT_CREDITSHEADINGITEMLAYOUT: {
            if ("layout/credits_heading_item_layout_0".equals(tag)) {
              return new SingleTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for credits_heading_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_CREDITSLINKITEMLAYOUT: {
            if ("layout/credits_link_item_layout_0".equals(tag)) {
              return new LinkItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for credits_link_item_layout is invalid. Received: ", tag));
          }
          // Key 31: date_item_layout builds DateBinding, its placeholder at key 53 builds
          // DateItemBinding, and letter_item_layout at key 48 builds DateHeaderBinding.
          case  LAYOUT_DATEITEMLAYOUT: {
            if ("layout/date_item_layout_0".equals(tag)) {
              return new DateBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for date_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_DELETECALLLOGDIALOGLAYOUT: {
            if ("layout/delete_call_log_dialog_layout_0".equals(tag)) {
              return new ConfirmDialogBinding2(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for delete_call_log_dialog_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_DELETECONTACTDIALOGLAYOUT: {
            if ("layout/delete_contact_dialog_layout_0".equals(tag)) {
              return new ReplyConfirmDialogBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for delete_contact_dialog_layout is invalid. Received: ", tag));
          }
          // Key 34: deleting_dialog_layout builds BodyBinding.
          case  LAYOUT_DELETINGDIALOGLAYOUT: {
            if ("layout/deleting_dialog_layout_0".equals(tag)) {
              return new BodyBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for deleting_dialog_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALPADLAYOUT: {
            if ("layout/dialpad_layout_0".equals(tag)) {
              return new DialpadBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for dialpad_layout is invalid. Received: ", tag));
          }
          // Key 36: favourite_contact_layout builds ContactImageBinding, while
          // placeholder_favourites_contact at key 54 builds NameItemBinding.
          case  LAYOUT_FAVOURITECONTACTLAYOUT: {
            if ("layout/favourite_contact_layout_0".equals(tag)) {
              return new ContactImageBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for favourite_contact_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTALLCALLS: {
            if ("layout/fragment_all_calls_0".equals(tag)) {
              return new CallLogsBinding2(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for fragment_all_calls is invalid. Received: ", tag));
          }
          // Keys 38 and 39 are the two call control fragments. They build ActiveCallBindingImpl
          // and CallControlBindingImpl respectively.
          case  LAYOUT_FRAGMENTCALLCONTROLFIRST: {
            if ("layout/fragment_call_control_first_0".equals(tag)) {
              return new ActiveCallBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for fragment_call_control_first is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCALLCONTROLSECOND: {
            if ("layout/fragment_call_control_second_0".equals(tag)) {
              return new CallControlBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for fragment_call_control_second is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCONTACTS: {
            if ("layout/fragment_contacts_0".equals(tag)) {
              return new ContactsBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for fragment_contacts is invalid. Received: ", tag));
          }
          // Key 41: fragment_finished_call builds CallItemBinding.
          case  LAYOUT_FRAGMENTFINISHEDCALL: {
            if ("layout/fragment_finished_call_0".equals(tag)) {
              return new CallItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for fragment_finished_call is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new HomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for fragment_home is invalid. Received: ", tag));
          }
          // Key 43: fragment_incoming_call builds IncomingCallBindingImpl, and
          // fragment_ongoing_call at key 44 builds CallScreenBinding.
          case  LAYOUT_FRAGMENTINCOMINGCALL: {
            if ("layout/fragment_incoming_call_0".equals(tag)) {
              return new IncomingCallBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for fragment_incoming_call is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTONGOINGCALL: {
            if ("layout/fragment_ongoing_call_0".equals(tag)) {
              return new CallScreenBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for fragment_ongoing_call is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTRECENTS: {
            if ("layout/fragment_recents_0".equals(tag)) {
              return new MainActivityBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for fragment_recents is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTREPLIES: {
            if ("layout/fragment_replies_0".equals(tag)) {
              return new RepliesActivityBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for fragment_replies is invalid. Received: ", tag));
          }
          case  LAYOUT_FREQUENTLYCONTACTEDITEMLAYOUT: {
            if ("layout/frequently_contacted_item_layout_0".equals(tag)) {
              return new ContactItemBinding3(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for frequently_contacted_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_LETTERITEMLAYOUT: {
            if ("layout/letter_item_layout_0".equals(tag)) {
              return new DateHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for letter_item_layout is invalid. Received: ", tag));
          }
          // Key 49: number_radio_button_item_layout builds NumberBinding, while
          // whatsapp_menu_heading_layout at key 65 builds NumberBindingImpl.
          case  LAYOUT_NUMBERRADIOBUTTONITEMLAYOUT: {
            if ("layout/number_radio_button_item_layout_0".equals(tag)) {
              return new NumberBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for number_radio_button_item_layout is invalid. Received: ", tag));
          }
          // Key 50 is the last case of this block. The block's guard of 50 and this constant must
          // stay equal, or one key would reach neither switch and fall to the final return of
          // null.
          case  LAYOUT_PLACEHOLDERCALLLOGITEMLAYOUT: {
            if ("layout/placeholder_call_log_item_layout_0".equals(tag)) {
              return new CallLogItemBinding3(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for placeholder_call_log_item_layout is invalid. Received: ", tag));
          }
        }
      }
      // 51-66
      if (localizedLayoutId <= 66) {
        switch(localizedLayoutId) {
          // Example: R.layout.placeholder_contact_min_layout gives 51. It fails the first guard
          // (51 > 50), passes this one, and with the tag "layout/placeholder_contact_min_layout_0"
          // builds a ContactItemBindingImpl.
          case  LAYOUT_PLACEHOLDERCONTACTMINLAYOUT: {
            if ("layout/placeholder_contact_min_layout_0".equals(tag)) {
              return new ContactItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for placeholder_contact_min_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_PLACEHOLDERCONTACTNUMBERITEMLAYOUT: {
            if ("layout/placeholder_contact_number_item_layout_0".equals(tag)) {
              return new ContactDetailBindingImpl2(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for placeholder_contact_number_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_PLACEHOLDERDATEITEMLAYOUT: {
            if ("layout/placeholder_date_item_layout_0".equals(tag)) {
              return new DateItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for placeholder_date_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_PLACEHOLDERFAVOURITESCONTACT: {
            if ("layout/placeholder_favourites_contact_0".equals(tag)) {
              return new NameItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for placeholder_favourites_contact is invalid. Received: ", tag));
          }
          // Key 55: the frequently-contacted placeholder builds PlaceholderContactItemBindingImpl,
          // while the real item at key 47 builds ContactItemBinding3.
          case  LAYOUT_PLACEHOLDERFREQUENTLYCONTACTEDITEMLAYOUT: {
            if ("layout/placeholder_frequently_contacted_item_layout_0".equals(tag)) {
              return new PlaceholderContactItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for placeholder_frequently_contacted_item_layout is invalid. Received: ", tag));
          }
          // Keys 56 to 59 cover quick responses. The bottom sheet builds QuickResponseBindingImpl,
          // the dialog builds ResponseBinding, and the list and send items build
          // ResponseItemBinding and ResponseItemBinding2.
          case  LAYOUT_QUICKRESPONSEBOTTOMSHEETLAYOUT: {
            if ("layout/quick_response_bottom_sheet_layout_0".equals(tag)) {
              return new QuickResponseBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for quick_response_bottom_sheet_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_QUICKRESPONSEDIALOGLAYOUT: {
            if ("layout/quick_response_dialog_layout_0".equals(tag)) {
              return new ResponseBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for quick_response_dialog_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_QUICKRESPONSEITEMLAYOUT: {
            if ("layout/quick_response_item_layout_0".equals(tag)) {
              return new ResponseItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for quick_response_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_QUICKRESPONSESENDITEMLAYOUT: {
            if ("layout/quick_response_send_item_layout_0".equals(tag)) {
              return new ResponseItemBinding2(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for quick_response_send_item_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_REPLYITEMLAYOUT: {
            if ("layout/reply_item_layout_0".equals(tag)) {
              return new ReplyItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for reply_item_layout is invalid. Received: ", tag));
          }
          // Key 61: select_primary_number_bottom_sheet_layout builds DefaultSmsBinding.
          case  LAYOUT_SELECTPRIMARYNUMBERBOTTOMSHEETLAYOUT: {
            if ("layout/select_primary_number_bottom_sheet_layout_0".equals(tag)) {
              return new DefaultSmsBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for select_primary_number_bottom_sheet_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_SIMPLESNACKBAR: {
            if ("layout/simple_snackbar_0".equals(tag)) {
              return new MessageBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for simple_snackbar is invalid. Received: ", tag));
          }
          // Key 63: update_downloaded_dialog_layout builds RestartDialogBinding.
          case  LAYOUT_UPDATEDOWNLOADEDDIALOGLAYOUT: {
            if ("layout/update_downloaded_dialog_layout_0".equals(tag)) {
              return new RestartDialogBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for update_downloaded_dialog_layout is invalid. Received: ", tag));
          }
          // Keys 64 to 66 cover the whatsapp menu layouts: the bottom sheet builds
          // ContactListBindingImpl, the heading builds NumberBindingImpl, and each item builds
          // ActionItemBinding.
          case  LAYOUT_WHATSAPPBOTTOMSHEETLAYOUT: {
            if ("layout/whatsapp_bottom_sheet_layout_0".equals(tag)) {
              return new ContactListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for whatsapp_bottom_sheet_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_WHATSAPPMENUHEADINGLAYOUT: {
            if ("layout/whatsapp_menu_heading_layout_0".equals(tag)) {
              return new NumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for whatsapp_menu_heading_layout is invalid. Received: ", tag));
          }
          // Key 66 is the largest value in the table and the last case, so every stored key from 1
          // to 66 has exactly one case across the two blocks.
          case  LAYOUT_WHATSAPPMENUITEMLAYOUT: {
            if ("layout/whatsapp_menu_item_layout_0".equals(tag)) {
              return new ActionItemBinding(component, view);
            }
            throw new IllegalArgumentException(Strings.format("The tag for whatsapp_menu_item_layout is invalid. Received: ", tag));
          }
        }
      }
    }
    // Reached only for a layout id missing from layoutIds, which gives key 0. Every stored key
    // from 1 to 66 returns or throws inside its case.
    return null;
  }

  /**
   * Overload for several root views. It returns null for an empty array. For a mapped layout it
   * requires only a non-null tag on the first view, and it builds no binding on any path, so it
   * returns null whenever it does not throw. A null array throws NullPointerException when its
   * length is read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the table lookup so that views[0] is never read from an empty array, which
    // would throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unknown resource id gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are never examined, and
      // the tag's value is not compared with any layout string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw, including a mapped layout whose first view
    // carries a tag.
    return null;
  }
}
