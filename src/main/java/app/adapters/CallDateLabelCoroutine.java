/*
 * Turns a call's timestamp into the heading text for a call-log group and posts it to the heading
 * view. create copies the timestamp and binding into a new instance. invoke runs that instance's
 * invokeSuspend straight through, because the body has no suspension point. The timestamp is read
 * through its toString, so it must spell a whole number of milliseconds or parsing throws
 * NumberFormatException.
 */
package app.adapters;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

import android.text.format.DateFormat;

import app.databinding.HeadingBindingBase;

import java.util.Calendar;
import java.util.Locale;

/**
 * invokeSuspend does all the work; invoke and create are the plumbing that lets the coroutine
 * builders start it.
 */
@DebugMetadata(c = "com.veldavo.ui.adapters.CallLogAdapter$ViewHolder$bind$1", f = "CallLogAdapter.kt", l = {}, m = "invokeSuspend")
public final class CallDateLabelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Kept as Object and parsed in invokeSuspend, so a Long or a numeric String both work.
    public final Object timestamp;

    public final HeadingBindingBase binding;

    public CallDateLabelCoroutine(Object timestamp, HeadingBindingBase binding, Continuation<? super CallDateLabelCoroutine> completion) {
        super(2, (Continuation) completion);
        this.timestamp = timestamp;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The result of create is run at once with Unit as its input, and Unit is returned.
        CallDateLabelCoroutine coroutine = (CallDateLabelCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CallDateLabelCoroutine(this.timestamp, this.binding, (Continuation) completion);
    }

    // Shows "Today", "Yesterday" or "dd Mon yyyy" for the call's timestamp
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Epoch milliseconds. A non-numeric text, or a number outside the long range, throws here.
        long timeStamp = Long.parseLong(this.timestamp.toString());
        // A single Calendar is reused three times, for the call, for now and for a day ago. Each
        // format call must run before the next setTimeInMillis.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timeStamp);
        // The fixed "dd-MM-yyyy HH:mm:ss" pattern puts the date in characters 0–10, the day in
        // 0–2, the month in 3–5 and the year in 6–10. The substrings below rely on those offsets.
        String date = DateFormat.format("dd-MM-yyyy HH:mm:ss", calendar).toString();
        calendar.setTimeInMillis(System.currentTimeMillis());
        String today = DateFormat.format("dd-MM-yyyy HH:mm:ss", calendar).toString();

        // One day earlier
        calendar.setTimeInMillis(System.currentTimeMillis() - 86400000);
        String yesterday = DateFormat.format("dd-MM-yyyy HH:mm:ss", calendar).toString();

        // Only the date part is compared, so a call at any hour of the current day counts as
        // Today.
        String day = StringsKt.substring(date, RangesKt.until(0, 10));
        String label;
        if (Intrinsics.areEqual(day, StringsKt.substring(today, RangesKt.until(0, 10)))) {
            label = "Today";
        } else if (Intrinsics.areEqual(day, StringsKt.substring(yesterday, RangesKt.until(0, 10)))) {
            label = "Yesterday";
        } else {
            String dayOfMonth = StringsKt.substring(date, RangesKt.until(0, 2)) + ' ';
            String monthName;
            // The month digits "03" parse to 3 and give "Mar". Any value outside 1–11 falls to
            // "Dec".
            switch (Integer.parseInt(StringsKt.substring(date, RangesKt.until(3, 5)))) {
                case 1:
                    monthName = "Jan";
                    break;
                case 2:
                    monthName = "Feb";
                    break;
                case 3:
                    monthName = "Mar";
                    break;
                case 4:
                    monthName = "Apr";
                    break;
                case 5:
                    monthName = "May";
                    break;
                case 6:
                    monthName = "Jun";
                    break;
                case 7:
                    monthName = "Jul";
                    break;
                case 8:
                    monthName = "Aug";
                    break;
                case 9:
                    monthName = "Sep";
                    break;
                case 10:
                    monthName = "Oct";
                    break;
                case 11:
                    monthName = "Nov";
                    break;
                default:
                    monthName = "Dec";
                    break;
            }

            // For example, day "05" and month "03" give "05 Mar " followed by the four year
            // digits.
            label = dayOfMonth + monthName + ' ' + StringsKt.substring(date, RangesKt.until(6, 10));
        }

        HeadingBindingBase itemRow = this.binding;
        // The text is set through post so the view is touched on its own thread, whatever thread
        // this coroutine ran on.
        itemRow.headingText.post(() -> itemRow.headingText.setText(label));
        return Unit.INSTANCE;
    }

}
