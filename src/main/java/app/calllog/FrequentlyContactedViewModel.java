package app.calllog;

import android.content.ContentResolver;

import androidx.lifecycle.ViewModel;

import app.eventloop.h0_2;

import dialer.model.CallLogInfoModel;

import java.util.List;

/**
 * Loads the list once at construction. No observer is registered, so call log changes only show up
 * in a new instance.
 */
public final class FrequentlyContactedViewModel extends ViewModel {
    /**
     * FrequentContactsFetcher reads these by position, so the order must stay id, number, type,
     * date, location, country, duration.
     */
    public static final String[] CALL_LOG_PROJECTION = {
        "_id",
        "number",
        "type",
        "date",
        "geocoded_location",
        "countryiso",
        "duration"};

    public final ContentResolver resolver;
    public final androidx.lifecycle.t_2<List<CallLogInfoModel>> _calls = new androidx.lifecycle.t_2<>();
    public final androidx.lifecycle.t_2 calls = _calls;

    public FrequentlyContactedViewModel(ContentResolver contentResolver) {
        super();
        this.resolver = contentResolver;
        t7.b_2.B(h4.a_2.u(this),
            sa.f_2.a_2.a_3.c(new FrequentContactsErrorHandler(), h0_2.b),
            new FrequentContactsFetcher(this, null), 2);
    }
}
