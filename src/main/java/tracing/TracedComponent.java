/*
 * Wraps a component's factory so each instance creation runs inside a named android.os.Trace
 * section.
 */
package tracing;

import android.os.Trace;

import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;

public final class TracedComponent implements ComponentFactory {

    public final String traceName;
    public final Component wrapped;

    public TracedComponent(String traceName, Component wrapped) {
        this.traceName = traceName;
        this.wrapped = wrapped;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String name = this.traceName;
        Component component = this.wrapped;
        // endSection in finally closes the section even when the wrapped factory throws, keeping
        // begin and end paired on this thread.
        try {
            Trace.beginSection(name);
            // Calls the original component's factory, not this wrapper, so wrapping does not
            // recurse.
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
