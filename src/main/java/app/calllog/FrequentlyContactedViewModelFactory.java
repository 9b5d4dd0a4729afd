/*
 * Factory that passes a ContentResolver to FrequentlyContactedViewModel, which has no no-argument
 * constructor.
 */
package app.calllog;

import android.content.ContentResolver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class FrequentlyContactedViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final ContentResolver resolver;

    public FrequentlyContactedViewModelFactory(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, so every request gets a FrequentlyContactedViewModel cast to T.
        return (T) new FrequentlyContactedViewModel(this.resolver);
    }
}
