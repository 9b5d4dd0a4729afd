package app.adapters;

import android.text.format.DateFormat;

import app.databinding.HeadingBindingBase;
import app.tasks.DispatchTask;

import java.util.Calendar;
import java.util.Locale;

/**
 * Works out the date heading for one call log row.
 */
@ua.e_2(c = "com.veldavo.ui.adapters.CallLogAdapter$ViewHolder$bind$1", f = "CallLogAdapter.kt", l = {}, m = "invokeSuspend")
public final class CallDateLabelCoroutine extends ua.g_2 implements za.p_2 {
    public final Object timestamp;

    public final HeadingBindingBase binding;

    public CallDateLabelCoroutine(Object timestamp, HeadingBindingBase binding, sa.d<? super CallDateLabelCoroutine> completion) {
        super(completion);
        this.timestamp = timestamp;
        this.binding = binding;
    }

    @Override
    public final Object c(Object scope, Object completion) {
        CallDateLabelCoroutine coroutine = (CallDateLabelCoroutine) (Object) g((ib.x_2) scope, (sa.d) completion);
        pa.e_2 unit = pa.e_2.a;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> completion) {
        return (sa.d<pa.e_2>) (sa.d) new CallDateLabelCoroutine(this.timestamp, this.binding, (sa.d) completion);
    }

    // Shows "Today", "Yesterday" or "dd Mon yyyy" for the call's timestamp
    @Override
    public final Object i(Object result) {
        t7.b_2.H(result);
        // The timestamp must be epoch milliseconds in decimal text, or parseLong throws
        // NumberFormatException.
        long timeStamp = Long.parseLong(this.timestamp.toString());
        // One calendar is reused for three instants, so each format call must run before the next
        // setTimeInMillis.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timeStamp);
        String date = DateFormat.format("dd-MM-yyyy HH:mm:ss", calendar).toString();
        calendar.setTimeInMillis(System.currentTimeMillis());
        String today = DateFormat.format("dd-MM-yyyy HH:mm:ss", calendar).toString();

        // One day earlier
        calendar.setTimeInMillis(System.currentTimeMillis() - 86400000);
        String yesterday = DateFormat.format("dd-MM-yyyy HH:mm:ss", calendar).toString();

        // The first 10 characters, "dd-MM-yyyy", compare the calendar day only and ignore the
        // time.
        String day = hb.n_2.g0(date, g6.b_2.D(0, 10));
        String label;
        if (ab.i_2.a(day, hb.n_2.g0(today, g6.b_2.D(0, 10)))) {
            label = "Today";
        } else if (ab.i_2.a(day, hb.n_2.g0(yesterday, g6.b_2.D(0, 10)))) {
            label = "Yesterday";
        } else {
            // In the formatted string, characters 0–2 are the day, 3–5 the month and 6–10 the
            // year. For example, day "07" and month "03" give "07 Mar " followed by the year.
            String dayOfMonth = hb.n_2.g0(date, g6.b_2.D(0, 2)) + ' ';
            String monthName;
            switch (Integer.parseInt(hb.n_2.g0(date, g6.b_2.D(3, 5)))) {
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
                // Month 12 lands here, as would any value outside 1–11.
                default:
                    monthName = "Dec";
                    break;
            }

            label = dayOfMonth + monthName + ' ' + hb.n_2.g0(date, g6.b_2.D(6, 10));
        }

        HeadingBindingBase itemRow = this.binding;
        // The label is posted to headingText rather than set directly from the coroutine.
        itemRow.headingText.post(new DispatchTask(itemRow, 13, label));
        return pa.e_2.a;
    }

}
