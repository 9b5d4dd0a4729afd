/*
 * Builds components that publish a LibraryVersion in one of two ways. One builds the
 * LibraryVersion at once from two fixed strings. The other declares a dependency on Context and
 * leaves the version to a LibraryVersionProvider, which computes it later through a
 * VersionResolver.
 */
package app.libraries;

import android.content.Context;

import app.lambdas.MergedLambda;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class LibraryVersionComponents {

    public static Component<?> createLibraryVersion(String libraryName, String version) {
        // A null name or version throws NullPointerException here, while the component is being
        // built rather than when it is used.
        LibraryVersion libraryVersion = new AutoValue_LibraryVersion(libraryName, version);
        Component.Builder<LibraryVersion> builder = Component.a(LibraryVersion.class);
        builder.e = 1;
        builder.f = new MergedLambda(0, libraryVersion);
        return builder.b();
    }

    public static Component<?> createLibraryVersionWithContext(String libraryName, VersionResolver<Context> resolver) {
        Component.Builder<LibraryVersion> builder = Component.a(LibraryVersion.class);
        builder.e = 1;
        builder.add(Dependency.a(Context.class));
        // Only the name is fixed now. The resolver runs when the provider creates the value.
        builder.f = new LibraryVersionProvider(libraryName, resolver);
        return builder.b();
    }

    public interface VersionResolver<T> {
        String resolve(Context context);
    }

}
