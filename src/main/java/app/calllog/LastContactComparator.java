package app.calllog;

import dialer.model.CallLogInfoModel;

import java.util.Comparator;
import java.util.Map;

// Orders phone numbers by the date of their call, newest first.
public final class LastContactComparator<T> implements Comparator {
    /**
     * Read at each comparison, so it sees whatever map callsByNumber.j holds at that moment.
     */
    public final ab.t_2 callsByNumber;

    public LastContactComparator(ab.t_2 callsByNumber) {
        this.callsByNumber = callsByNumber;
    }

    /**
     * Both keys are looked up in that map, and b's date is passed to r first. A key missing from
     * the map gives a null date.
     */
    @Override
    public final int compare(Object a, Object b) {
        String key2 = (String) b;
        CallLogInfoModel callInfo2 = (CallLogInfoModel) ((Map) this.callsByNumber.j).get(key2);
        String date2 = callInfo2 != null ? callInfo2.date : null;
        String key1 = (String) a;
        CallLogInfoModel call1 = (CallLogInfoModel) ((Map) this.callsByNumber.j).get(key1);
        return t7.b_2.r(date2, call1 != null ? call1.date : null);
    }
}
