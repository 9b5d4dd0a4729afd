/*
 * Builds BlockNumbersViewModel instances for ViewModelProvider, passing the stored
 * ContentResolver, whose observer registration starts as soon as the ViewModel is created.
 */
package app.calllog;

import android.content.ContentResolver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class BlockNumbersViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ContentResolver contentResolver;

    public BlockNumbersViewModelFactory(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, and the unchecked cast means requesting another type fails with
        // ClassCastException at the caller.
        return (T) new BlockNumbersViewModel(this.contentResolver);
    }
}
