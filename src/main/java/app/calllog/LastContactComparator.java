package app.calllog;

import dialer.model.CallLogInfoModel;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Ref;

// Orders phone numbers by the date of their call, newest first.
public final class LastContactComparator<T> implements Comparator {
    /**
     * Read at each comparison, so it sees whatever map callsByNumber.element holds at that moment.
     */
    public final Ref.ObjectRef callsByNumber;

    public LastContactComparator(Ref.ObjectRef callsByNumber) {
        this.callsByNumber = callsByNumber;
    }

    /**
     * Both keys are looked up in that map, and b's date is passed to compareValues first. A key missing from
     * the map gives a null date.
     */
    @Override
    public final int compare(Object a, Object b) {
        String key2 = (String) b;
        CallLogInfoModel callInfo2 = (CallLogInfoModel) ((Map) this.callsByNumber.element).get(key2);
        String date2 = callInfo2 != null ? callInfo2.date : null;
        String key1 = (String) a;
        CallLogInfoModel call1 = (CallLogInfoModel) ((Map) this.callsByNumber.element).get(key1);
        return ComparisonsKt.compareValues(date2, call1 != null ? call1.date : null);
    }
}
