/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
 * registry here serves: only the members that this app calls. The app's bindings use no binding
 * adapters, so the component carries nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
