/*
 * Turns contact data into text for the user, through two static methods that share no state.
 * getPhoneTypeLabel maps a numeric phone-type code string to a localized label from the app's
 * resources. shareContact builds a plain-text summary of a contact, or of a bare number, and
 * offers it through the system share chooser. shareContact writes each number's type field exactly
 * as stored and does not pass it through getPhoneTypeLabel.
 */
package app.dialer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.veldavo.R;

import dialer.model.ContactAllNumbersLookupModel;
import dialer.model.ContactInfoModel;
import dialer.model.NumberModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import util.Hashing;
import util.Strings;

public final class ContactHelper {
    /**
     * Codes "1" through "20" each map to one string resource; null, any other text, or a string
     * whose hash matches but whose content differs falls through to the custom label. The outer
     * switch keys on String.hashCode, so a one-character code hits its character value: "1" gives
     * 49 and "9" gives 57. Two-character codes have larger hashes, land in the default branch and
     * are matched by the inner switch.
     */
    public static String getPhoneTypeLabel(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string;
        if (str != null) {
            switch (str.hashCode()) {
                case 49:
                    // The equals check rules out other strings that share this hash; on a mismatch
                    // the break leaves the switch and the custom label is returned.
                    if (!str.equals("1")) {
                        break;
                    }
                    string = context.getResources().getString(R.string.home);
                    // Throws if the resource lookup yields null, so a caller never receives a null
                    // label.
                    Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…string.home\n            )");
                    return string;
                case 50:
                    if (!str.equals("2")) {
                        break;
                    }
                    string = context.getResources().getString(R.string.mobile);
                    Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…ring.mobile\n            )");
                    return string;
                case 51:
                    if (!str.equals("3")) {
                        break;
                    }
                    string = context.getResources().getString(R.string.work);
                    Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…string.work\n            )");
                    return string;
                case 52:
                    if (!str.equals("4")) {
                        break;
                    }
                    string = context.getResources().getString(R.string.fax_work);
                    Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…ng.fax_work\n            )");
                    return string;
                case 53:
                    if (!str.equals("5")) {
                        break;
                    }
                    string = context.getResources().getString(R.string.fax_home);
                    Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…ng.fax_home\n            )");
                    return string;
                case 54:
                    if (!str.equals("6")) {
                        break;
                    }
                    string = context.getResources().getString(R.string.pager);
                    Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…tring.pager\n            )");
                    return string;
                case 55:
                    if (!str.equals("7")) {
                        break;
                    }
                    string = context.getResources().getString(R.string.other);
                    Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…tring.other\n            )");
                    return string;
                case 56:
                    if (!str.equals("8")) {
                        break;
                    }
                    string = context.getResources().getString(R.string.callback);
                    Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…ng.callback\n            )");
                    return string;
                case 57:
                    if (!str.equals("9")) {
                        break;
                    }
                    string = context.getResources().getString(R.string.car);
                    Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr….string.car\n            )");
                    return string;
                default:
                    // A two-character hash is 31 times the first char plus the second: "10" is
                    // 31*49+48 = 1567, "19" is 1576, and "20" is 31*50+48 = 1598, which is why the
                    // cases jump after 1576.
                    switch (str.hashCode()) {
                        case 1567:
                            if (!str.equals("10")) {
                                break;
                            }
                            string = context.getResources().getString(R.string.company_main);
                            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…ompany_main\n            )");
                            return string;
                        case 1568:
                            if (!str.equals("11")) {
                                break;
                            }
                            string = context.getResources().getString(R.string.isdn);
                            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…string.isdn\n            )");
                            return string;
                        case 1569:
                            if (!str.equals("12")) {
                                break;
                            }
                            string = context.getResources().getString(R.string.main);
                            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…string.main\n            )");
                            return string;
                        case 1570:
                            if (!str.equals("13")) {
                                break;
                            }
                            string = context.getResources().getString(R.string.other_fax);
                            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…g.other_fax\n            )");
                            return string;
                        case 1571:
                            if (!str.equals("14")) {
                                break;
                            }
                            string = context.getResources().getString(R.string.radio);
                            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…tring.radio\n            )");
                            return string;
                        case 1572:
                            if (!str.equals("15")) {
                                break;
                            }
                            string = context.getResources().getString(R.string.telex);
                            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…tring.telex\n            )");
                            return string;
                        case 1573:
                            if (!str.equals("16")) {
                                break;
                            }
                            string = context.getResources().getString(R.string.tty_tdd);
                            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…ing.tty_tdd\n            )");
                            return string;
                        case 1574:
                            if (!str.equals("17")) {
                                break;
                            }
                            string = context.getResources().getString(R.string.work_mobile);
                            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…work_mobile\n            )");
                            return string;
                        case 1575:
                            if (!str.equals("18")) {
                                break;
                            }
                            string = context.getResources().getString(R.string.work_pager);
                            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr….work_pager\n            )");
                            return string;
                        case 1576:
                            if (!str.equals("19")) {
                                break;
                            }
                            string = context.getResources().getString(R.string.assistant);
                            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…g.assistant\n            )");
                            return string;
                        case 1598:
                            if (!str.equals("20")) {
                                break;
                            }
                            string = context.getResources().getString(R.string.mms);
                            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr….string.mms\n            )");
                            return string;
                        default:
                            break;
                    }
                    // Reached when a two-character code has no match, sending control to the
                    // custom fallback below.
                    break;
            }
        }
        // Fallback for null, unknown codes and hash collisions that failed their equals check.
        string = context.getResources().getString(R.string.custom);
        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.custom)");
        return string;
    }

    /**
     * contactInfoModel is dereferenced without a check, so it must be non-null; numberModel and
     * contactAllNumbersLookupModel may be null. A contact with a non-null contactId is shared as
     * its name, a blank line, then one "number type" line per number; anything else is shared as
     * its number field alone.
     */
    public static void shareContact(Activity contactActivity, ContactInfoModel contactInfoModel, NumberModel numberModel, ContactAllNumbersLookupModel contactAllNumbersLookupModel) {
        String sb2;
        if (contactInfoModel.contactId != null) {
            String str = contactInfoModel.displayName;
            // The display name and a double line break seed the builder through the Hashing and
            // Strings helpers, before the primary number line is added.
            StringBuilder prepare = Strings.prepare(Hashing.appendWithSeparator(new StringBuilder(), str, "\n\n"));
            // With a null numberModel, StringBuilder appends the text "null" for both the number
            // and the type.
            prepare.append(numberModel != null ? numberModel.number : null);
            prepare.append(' ');
            prepare.append(numberModel != null ? numberModel.type : null);
            prepare.append('\n');
            String sb4 = prepare.toString();
            if (contactAllNumbersLookupModel != null) {
                Iterable secondaryNumbers = contactAllNumbersLookupModel.secondaryNumbers;
                if (secondaryNumbers != null) {
                    ArrayList arrayList = new ArrayList();
                    // Secondary numbers equal to the primary, by null-safe equals, are filtered
                    // out so the primary is not listed twice; duplicates among the secondaries
                    // themselves are kept.
                    for (Object obj : secondaryNumbers) {
                        if (!Intrinsics.areEqual((NumberModel) obj, numberModel)) {
                            arrayList.add(obj);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        NumberModel numberModel2 = (NumberModel) it.next();
                        // Each pass rebuilds the text from sb4 and appends one line, so the lines
                        // keep the iteration order of secondaryNumbers.
                        StringBuilder prepare2 = Strings.prepare(sb4);
                        prepare2.append(numberModel2.number);
                        prepare2.append(' ');
                        prepare2.append(numberModel2.type);
                        prepare2.append('\n');
                        sb4 = prepare2.toString();
                    }
                }
            }
            // Drop trailing line breaks
            CharSequence trimmed = "";
            // Scans backward past trailing newlines and keeps everything up to the last other
            // character: for "Ann\n\n555 mobile\n" it stops at 'e' and yields "Ann\n\n555 mobile".
            // If the text is empty or every character is a newline, trimmed stays "".
            int index = sb4.length() - 1;
            while (index >= 0) {
                if (sb4.charAt(index) != '\n') {
                    trimmed = sb4.subSequence(0, index + 1);
                    break;
                }
                index--;
            }
            sb2 = trimmed.toString();
        } else {
            // String.valueOf turns a null number into the text "null" rather than throwing.
            sb2 = String.valueOf(contactInfoModel.number);
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", sb2);
        // The chooser wraps the send intent under the fixed title "Share via".
        Intent createChooser = Intent.createChooser(intent, "Share via");
        // Resolution is checked on the inner send intent, not the chooser; when no app handles
        // plain-text sends, nothing is started and the method returns without notice.
        if (intent.resolveActivity(contactActivity.getPackageManager()) != null) {
            contactActivity.startActivity(createChooser);
        }
    }
}
