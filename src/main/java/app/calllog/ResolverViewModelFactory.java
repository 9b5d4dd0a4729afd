/*
 * ViewModel factory that holds a ContentResolver and builds a ContactsViewModel from it. Any
 * requested class yields that ViewModel, cast unchecked to the caller's type.
 */
package app.calllog;

import android.content.ContentResolver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ResolverViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ContentResolver resolver;

    public ResolverViewModelFactory(ContentResolver contentResolver) {
        super();
        this.resolver = contentResolver;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> clazz) {
        return (T) new ContactsViewModel(this.resolver);
    }
}
