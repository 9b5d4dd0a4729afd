/*
 * Reads contact details from the Android contacts provider for the dialer's call screens. A
 * phone-number lookup returns one caller's name, photo and keys. A lookup-key query gathers each
 * distinct phone number of a contact with its blocked flag. WhatsApp data rows are matched by
 * display name to find a profile number or the data row id that starts a WhatsApp call. The
 * methods chain: loadContactAccounts calls isNumberBlocked for each new number and
 * findWhatsappJid, which calls lookupContactByNumber to get the display name to search by; each
 * method that opens a cursor closes it before a normal return.
 */
package app.dialer.ui;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;

import com.veldavo.R;

import dialer.model.ContactAllNumbersLookupModel;
import dialer.model.ContactInfoModel;
import dialer.model.NumberModel;
import dialer.model.WhatsappModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Queries the contacts provider for contact details, WhatsApp data rows and blocked numbers.
 */
public final class CallContactLookup {
    /**
     * Code below reads columns by position in these arrays (for example PHONE_PROJECTION[1] is the
     * number and PHONE_PROJECTION[2] the value stored as normalizedNumber), so reordering an array
     * changes which variable receives which column.
     */
    public static final String[] PHONE_LOOKUP_PROJECTION = {"display_name", "photo_uri", "starred", "lookup", "contact_id", "type"};
    public static final String[] PHONE_PROJECTION = {"is_super_primary", "data1", "data4", "data2", "account_type_and_data_set"};
    public static final String[] CONTACT_PROJECTION = {"display_name", "photo_uri", "starred", "lookup", "contact_id", "data2"};
    public static final String[] STARRED_PROJECTION = {"contact_id", "starred"};
    public static final String[] DATA_PROJECTION = {"_id", "display_name", "mimetype", "data1"};

    /**
     * Builds a placeholder contact for a conference call, taking the name from one of two string
     * resources chosen by isVideoCall and a random colour resource; no provider query is made.
     */
    public static ContactInfoModel createConferenceContact(Context context, boolean isVideoCall) {
        String string = context.getResources().getString(isVideoCall ? R.string.generic_conference_call_name : R.string.conference_call_name);
        // Pick one of five placeholder colours at random
        IntRange range = new IntRange(1, 5);
        Random.Default random = Random.Default;
        int colorRes;
        try {
            // RangesKt.random returns 1 to 5 inclusive; the chain maps 1 to random_color1 through
            // 4 to random_color4 and anything else to random_color5. The catch only turns an
            // empty-range IllegalArgumentException into NoSuchElementException, which the fixed
            // range 1..5 cannot produce.
            int pick = RangesKt.random(range, random);
            colorRes = pick != 1 ? pick != 2 ? pick != 3 ? pick != 4 ? R.color.random_color5 : R.color.random_color4 : R.color.random_color3 : R.color.random_color2 : R.color.random_color1;
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        return new ContactInfoModel(string, null, null, null, null, "", colorRes, 0, 896);
    }

    /**
     * Collects each phone number of the contact with this lookup key once per distinct digit
     * string, plus WhatsApp and WhatsApp Business entries. Returns null when lookupKey is null, no
     * cursor is returned, or the contact has no phone rows; otherwise the model holds the
     * super-primary number (or null) and the three lists.
     */
    public static ContactAllNumbersLookupModel loadContactAccounts(ContentResolver contentResolver, String lookupKey) {
        if (lookupKey == null) {
            return null;
        }
        // Three separate sets of digit strings, so one number can appear once in each list: plain
        // numbers, WhatsApp entries and business entries.
        HashSet seenNumbers = new HashSet();
        HashSet seenWhatsappNumbers = new HashSet();
        HashSet seenBusinessNumbers = new HashSet();
        // Rows come sorted by data1 ascending, so when two rows differ only in formatting, the one
        // that sorts first is the one kept.
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONE_PROJECTION, "lookup=?", new String[]{lookupKey}, "data1 ASC");
        if (cursor == null) {
            return null;
        }
        ArrayList numberModels = new ArrayList();
        ArrayList whatsappModels = new ArrayList();
        ArrayList businessModels = new ArrayList();
        String primaryNumber = null;
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                // Indexes are looked up again for each row; a missing column gives -1 and its
                // value is read as null.
                int superPrimaryIndex = cursor.getColumnIndex(PHONE_PROJECTION[0]);
                int numberIndex = cursor.getColumnIndex(PHONE_PROJECTION[1]);
                int normalizedNumberIndex = cursor.getColumnIndex(PHONE_PROJECTION[2]);
                int typeIndex = cursor.getColumnIndex(PHONE_PROJECTION[3]);
                int accountTypeIndex = cursor.getColumnIndex(PHONE_PROJECTION[4]);
                String superPrimary = superPrimaryIndex != -1 ? cursor.getString(superPrimaryIndex) : null;
                String number = numberIndex != -1 ? cursor.getString(numberIndex) : null;
                String normalizedNumber = normalizedNumberIndex != -1 ? cursor.getString(normalizedNumberIndex) : null;
                String type = typeIndex != -1 ? cursor.getString(typeIndex) : null;
                String accountType = accountTypeIndex != -1 ? cursor.getString(accountTypeIndex) : null;
                // Rows with a null number are left out of all three lists.
                if (number != null) {
                    // Digits only, used to skip numbers that differ just in formatting
                    String digits = Pattern.compile("[^\\d]").matcher(number).replaceAll("");
                    // A super-primary row sets primaryNumber only when its digits are new; if an
                    // earlier row with the same digits was already added, this row is skipped and
                    // primaryNumber keeps its previous value, possibly null.
                    if (superPrimary != null && Integer.parseInt(superPrimary) > 0) {
                        if (!seenNumbers.contains(digits)) {
                            seenNumbers.add(digits);
                            // One blocked-numbers query runs per newly added number, using the
                            // number as stored rather than its digit form.
                            NumberModel numberModel = new NumberModel(type, number, isNumberBlocked(contentResolver, number));
                            numberModels.add(numberModel);
                            primaryNumber = number;
                        }
                    } else {
                        if (!seenNumbers.contains(digits)) {
                            seenNumbers.add(digits);
                            NumberModel numberModel2 = new NumberModel(type, number, isNumberBlocked(contentResolver, number));
                            numberModels.add(numberModel2);
                        }
                    }
                    // The account type must equal com.whatsapp exactly. The stored number is data4
                    // when present, else the profile number from findWhatsappJid, else the bare
                    // digits; e.g. a row with '+1 (555) 010-9999' and no data4 falls back to
                    // '15550109999' when no profile row matches.
                    if (Intrinsics.areEqual(accountType, "com.whatsapp") && !seenWhatsappNumbers.contains(digits)) {
                        seenWhatsappNumbers.add(digits);
                        if (normalizedNumber == null) {
                            normalizedNumber = findWhatsappJid(contentResolver, digits);
                            if (normalizedNumber == null) {
                                normalizedNumber = digits;
                            }
                        }
                        NumberModel numberModel3 = new NumberModel(type, normalizedNumber, false);
                        whatsappModels.add(new WhatsappModel(true, false, numberModel3, false, 10));
                    }
                    // Cannot fire on the same row as the branch above, since the account type can
                    // equal only one of the two strings; business entries use the same number
                    // fallback.
                    if (Intrinsics.areEqual(accountType, "com.whatsapp.w4b") && !seenBusinessNumbers.contains(digits)) {
                        seenBusinessNumbers.add(digits);
                        if (normalizedNumber == null) {
                            String whatsappNumber = findWhatsappJid(contentResolver, digits);
                            normalizedNumber = whatsappNumber == null ? digits : whatsappNumber;
                        }
                        NumberModel numberModel4 = new NumberModel(type, normalizedNumber, false);
                        businessModels.add(new WhatsappModel(false, true, numberModel4, false, 9));
                    }
                }
                cursor.moveToNext();
            }
            cursor.close();
            // A contact whose rows all have null numbers still gets a model here, with empty lists
            // and a null primaryNumber.
            return new ContactAllNumbersLookupModel(primaryNumber, numberModels, whatsappModels, businessModels);
        }
        cursor.close();
        return null;
    }

    /**
     * Looks up the caller through the PhoneLookup filter URI and reads only the first row. With no
     * cursor or no match it returns the model built first, carrying phoneNumber and callId; with a
     * match the sixth argument becomes the row's type instead of callId, and a colour is drawn as
     * in createConferenceContact.
     */
    @SuppressLint({"Range"})
    public static ContactInfoModel lookupContactByNumber(ContentResolver contentResolver, String phoneNumber, String callId) {
        ContactInfoModel contactInfoModel = new ContactInfoModel(null, phoneNumber, null, null, null, callId, 0, 0, 960);
        // Uri.encode escapes characters such as '+' and '#' so the whole number stays one path
        // segment.
        Cursor cursor = contentResolver.query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber)), PHONE_LOOKUP_PROJECTION, null, null, null);
        if (cursor == null) {
            return contactInfoModel;
        }
        if (cursor.moveToFirst()) {
            int nameIndex = cursor.getColumnIndex(PHONE_LOOKUP_PROJECTION[0]);
            int photoIndex = cursor.getColumnIndex(PHONE_LOOKUP_PROJECTION[1]);
            cursor.getColumnIndex(PHONE_LOOKUP_PROJECTION[2]);
            int lookupIndex = cursor.getColumnIndex(PHONE_LOOKUP_PROJECTION[3]);
            int contactIdIndex = cursor.getColumnIndex(PHONE_LOOKUP_PROJECTION[4]);
            int typeIndex = cursor.getColumnIndex(PHONE_LOOKUP_PROJECTION[5]);
            String name = nameIndex != -1 ? cursor.getString(nameIndex) : null;
            String photoUri = photoIndex != -1 ? cursor.getString(photoIndex) : null;
            String contactId = contactIdIndex != -1 ? cursor.getString(contactIdIndex) : null;
            String type = typeIndex != -1 ? cursor.getString(typeIndex) : null;
            String lookupKey = lookupIndex != -1 ? cursor.getString(lookupIndex) : null;
            // Pick one of five placeholder colours at random
            IntRange range = new IntRange(1, 5);
            Random.Default random = Random.Default;
            int colorRes;
            try {
                int pick = RangesKt.random(range, random);
                colorRes = pick != 1 ? pick != 2 ? pick != 3 ? pick != 4 ? R.color.random_color5 : R.color.random_color4 : R.color.random_color3 : R.color.random_color2 : R.color.random_color1;
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            contactInfoModel = new ContactInfoModel(name, phoneNumber, photoUri, lookupKey, contactId, type, colorRes, 0, 896);
        }
        cursor.close();
        return contactInfoModel;
    }

    /**
     * Finds the _id of the data row that holds a WhatsApp video or voice call entry for the
     * model's number. defaultsMask bit 8 forces videoCall to false and bit 16 forces voiceCall to
     * false before any query. Every row is checked and dataId is overwritten on each match, so the
     * last matching row in cursor order wins; null comes back with no cursor or no match.
     */
    public static String findCallDataId$default(CallContactLookup callContactLookup, ContentResolver contentResolver, WhatsappModel whatsappModel, ContactInfoModel contactInfoModel, boolean videoCall, boolean voiceCall, int defaultsMask) {
        if ((defaultsMask & 8) != 0) {
            videoCall = false;
        }
        if ((defaultsMask & 16) != 0) {
            voiceCall = false;
        }
        // Selection is by exact display name, so data rows of other contacts sharing that name are
        // scanned as well.
        Cursor cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, DATA_PROJECTION, "display_name=?", new String[]{contactInfoModel.displayName}, "display_name");
        if (cursor == null) {
            return null;
        }
        String dataId = null;
        while (cursor.moveToNext()) {
            int idIndex = cursor.getColumnIndex(DATA_PROJECTION[0]);
            cursor.getColumnIndex(DATA_PROJECTION[1]);
            int mimeTypeIndex = cursor.getColumnIndex(DATA_PROJECTION[2]);
            int dataIndex = cursor.getColumnIndex(DATA_PROJECTION[3]);
            String id = idIndex != -1 ? cursor.getString(idIndex) : null;
            String mimeType = mimeTypeIndex != -1 ? cursor.getString(mimeTypeIndex) : null;
            String data = dataIndex != -1 ? cursor.getString(dataIndex) : null;
            String voiceUser = "";
            // The part of data before '@' must contain the WhatsApp number as a substring,
            // case-sensitively; e.g. data '15550109999@x' contains number '5550109999', so this
            // row's _id is taken.
            if (videoCall && Intrinsics.areEqual(mimeType, "vnd.android.cursor.item/vnd.com.whatsapp.video.call")) {
                String number = whatsappModel.contactNumberModel.number;
                // The part of the data value before '@'
                String videoUser;
                if (data == null || (videoUser = (String) CollectionsKt.firstOrNull(StringsKt.split(data, new String[]{"@"}, false, 0))) == null) {
                    videoUser = "";
                }
                if (StringsKt.contains(videoUser, number, false)) {
                    dataId = id;
                }
            }
            // Same test for voice rows; with both flags true, one row can still match only one of
            // the two MIME types.
            if (voiceCall && Intrinsics.areEqual(mimeType, "vnd.android.cursor.item/vnd.com.whatsapp.voip.call")) {
                String number = whatsappModel.contactNumberModel.number;
                if (data != null) {
                    String user = (String) CollectionsKt.firstOrNull(StringsKt.split(data, new String[]{"@"}, false, 0));
                    if (user != null) {
                        voiceUser = user;
                    }
                }
                if (StringsKt.contains(voiceUser, number, false)) {
                    dataId = id;
                }
            }
        }
        cursor.close();
        return dataId;
    }

    /**
     * Returns a WhatsApp profile number for a digit string, as '+' plus the part of a profile
     * row's data before '@', or null. It resolves the number to a contact first and then scans
     * data rows with that contact's display name; if several profile rows match, the last one
     * wins.
     */
    @SuppressLint("Recycle")
    public static String findWhatsappJid(ContentResolver contentResolver, String number) {
        // Only displayName of this result is used, to select the data rows below.
        ContactInfoModel contactInfo = lookupContactByNumber(contentResolver, number, null);
        Cursor cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, DATA_PROJECTION, "display_name=?", new String[]{contactInfo.displayName}, "display_name");
        String whatsappNumber = null;
        if (cursor == null) {
            return null;
        }
        while (cursor.moveToNext()) {
            cursor.getColumnIndex(DATA_PROJECTION[0]);
            cursor.getColumnIndex(DATA_PROJECTION[1]);
            int mimeTypeIndex = cursor.getColumnIndex(DATA_PROJECTION[2]);
            int dataIndex = cursor.getColumnIndex(DATA_PROJECTION[3]);
            String mimeType = mimeTypeIndex != -1 ? cursor.getString(mimeTypeIndex) : null;
            String data = dataIndex != -1 ? cursor.getString(dataIndex) : null;
            if (Intrinsics.areEqual(mimeType, "vnd.android.cursor.item/vnd.com.whatsapp.profile")) {
                // The part of the data value before '@'
                String user;
                if (data == null || (user = (String) CollectionsKt.firstOrNull(StringsKt.split(data, new String[]{"@"}, false, 0))) == null) {
                    user = "";
                }
                // Example: number '5550109999' and data '15550109999@x' give user '15550109999',
                // which contains the number, so the result becomes '+15550109999'.
                if (StringsKt.contains(user, number, false)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append('+');
                    sb.append(data != null ? (String) CollectionsKt.firstOrNull(StringsKt.split(data, new String[]{"@"}, false, 0)) : null);
                    whatsappNumber = sb.toString();
                }
            }
        }
        cursor.close();
        return whatsappNumber;
    }

    /**
     * True when the blocked-numbers provider returns any row whose original_number equals number
     * exactly; a missing cursor or an empty result gives false, and a differently formatted copy
     * of the same number does not match.
     */
    public static boolean isNumberBlocked(ContentResolver contentResolver, String number) {
        boolean blocked = false;
        Cursor cursor = contentResolver.query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, new String[]{"original_number"}, "original_number = ?", new String[]{number}, null);
        if (cursor != null && cursor.moveToFirst()) {
            blocked = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return blocked;
    }
}
