/*
 * Factory that creates a LibraryVersion on demand. It pairs a fixed library name with a version
 * that its resolver computes from the container's Context.
 */
package app.libraries;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionProvider implements ComponentFactory {

    public final String libraryName;
    public final LibraryVersionComponents.VersionResolver<Context> resolver;

    public LibraryVersionProvider(String libraryName, LibraryVersionComponents.VersionResolver<Context> resolver) {
        this.libraryName = libraryName;
        this.resolver = resolver;
    }

    @Override
    public Object create(ComponentContainer container) {
        // The resolver's result becomes the version. A null result makes the constructor throw
        // NullPointerException.
        String version = resolver.resolve(container.a(Context.class));
        return new AutoValue_LibraryVersion(libraryName, version);
    }
}
