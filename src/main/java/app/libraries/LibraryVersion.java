/*
 * Abstract value type for a library's name and version. AutoValue_LibraryVersion is the concrete
 * class.
 */
package app.libraries;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class LibraryVersion {

    @Nonnull
    public abstract String libraryName();

    @Nonnull
    public abstract String version();

}
