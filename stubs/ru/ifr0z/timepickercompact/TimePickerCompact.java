/*
 * Stand-in for the TimePickerCompact view (package ru.ifr0z.timepickercompact), which no registry
 * here serves: the app only reads the picked hour and minute, so the platform TimePicker does
 * the work (getHour/getMinute, Kotlin's .hour/.minute).
 */
package ru.ifr0z.timepickercompact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

public class TimePickerCompact extends TimePicker {
    public TimePickerCompact(Context context) {
        super(context);
    }

    public TimePickerCompact(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimePickerCompact(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
