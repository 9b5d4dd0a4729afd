/*
 * Builds AllContactsViewModel instances for ViewModelProvider, handing each one the
 * ContentResolver supplied when the factory was created.
 */
package app.calllog;

import android.content.ContentResolver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AllContactsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ContentResolver contentResolver;

    public AllContactsViewModelFactory(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, and the cast is unchecked, so requesting any other class fails
        // with ClassCastException at the caller.
        return (T) new AllContactsViewModel(this.contentResolver);
    }
}
