/*
 * Factory that passes a ContentResolver to FavouriteContactsViewModel, which has no no-argument
 * constructor.
 */
package app.calllog;

import android.content.ContentResolver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class FavouriteContactsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final ContentResolver resolver;

    public FavouriteContactsViewModelFactory(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, so every request gets a FavouriteContactsViewModel cast to T.
        return (T) new FavouriteContactsViewModel(this.resolver);
    }
}
