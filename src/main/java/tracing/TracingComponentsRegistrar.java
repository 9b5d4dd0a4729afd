/*
 * Rebuilds a registrar's component list in the same order. Each named component is copied with its
 * factory replaced by a TracedComponent, and unnamed components pass through unchanged.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import components.Component;
import components.RegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentsRegistrar implements RegistrarProcessor {

    @Override
    public final List<Component<?>> process(ComponentRegistrar componentRegistrar) {
        ArrayList list = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                // Named components get a factory that wraps creation in a trace section
                TracedComponent tracedComponent = new TracedComponent(name, component);
                // Copies every property of the original except the factory. The TracedComponent
                // still holds the original component and so calls its old factory.
                component = new Component<>(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, tracedComponent, component.publishedEvents);
            }
            list.add(component);
        }
        return list;
    }
}
