/*
 * Holds the frequently contacted list as LiveData and starts loading it when the view model is
 * constructed, on the IO dispatcher in viewModelScope.
 */
package app.calllog;

import android.content.ContentResolver;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import dialer.model.CallLogInfoModel;

import java.util.List;

public final class FrequentlyContactedViewModel extends ViewModel {
    /**
     * FrequentContactsFetcher looks up columns by their position in this array, so reordering it
     * changes which column feeds each field.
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
    public final MutableLiveData<List<CallLogInfoModel>> _calls = new MutableLiveData<>();
    public final MutableLiveData calls = _calls;

    public FrequentlyContactedViewModel(ContentResolver contentResolver) {
        super();
        this.resolver = contentResolver;
        // The load runs once for each instance; viewModelScope cancels it if the view model is
        // cleared before it starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
            new FrequentContactsErrorHandler().plus(Dispatchers.getIO()),
            CoroutineStart.DEFAULT, new FrequentContactsFetcher(this, null));
    }
}
