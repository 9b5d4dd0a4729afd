/*
 * Describes library versions as space-separated name/version pairs. A fixed set is joined once at
 * construction, and whatever versions the VersionSource holds when describe is called are appended
 * to it.
 */
package app.libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryVersionsInfo implements CallService {

    public final String libraries;
    public final VersionSource source;

    public LibraryVersionsInfo(Set<LibraryVersion> set, VersionSource source) {
        this.libraries = joinLibraries(set);
        this.source = source;
    }

    /**
     * The set's iteration order decides the output order. Example: {a 1.0, b 2.1} gives "a/1.0
     * b/2.1", and an empty set gives an empty string.
     */
    public static String joinLibraries(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<LibraryVersion> it = set.iterator(); it.hasNext(); ) {
            LibraryVersion lib = it.next();
            sb.append(lib.libraryName());
            sb.append('/');
            sb.append(lib.version());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String describe() {
        Set<LibraryVersion> versions;
        // This view only tests for emptiness. When it is empty, just the fixed part is returned,
        // with no trailing space.
        synchronized (source.versions) {
            versions = Collections.unmodifiableSet(source.versions);
        }
        if (versions.isEmpty()) {
            return libraries;
        }
        Set<LibraryVersion> current;
        synchronized (source.versions) {
            // The members are copied into a LinkedHashSet under the lock, so later changes to
            // source.versions don't affect the join.
            current = Collections.unmodifiableSet(new LinkedHashSet<>(source.versions));
        }
        // Example: a fixed part "a/1.0" plus a source holding {c 3} gives "a/1.0 c/3".
        return libraries + ' ' + joinLibraries(current);
    }

}
