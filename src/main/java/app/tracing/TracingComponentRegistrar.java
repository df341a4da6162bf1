/*
 * Processes a Firebase ComponentRegistrar so that each component with a name gets a factory that
 * creates its instance inside a trace section labelled with that name. Components with a null name
 * pass through unchanged, and the returned list keeps the registrar's order.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {

  private static Object runTraced(String name, Component<?> component, ComponentContainer container) {
    try {
      TraceSection.beginSection(name);
      return component.getFactory().create(container);
    } finally {
      TraceSection.endSection();
    }
  }

  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
    List<Component<?>> retVal = new ArrayList<>();
    for (Component<?> component : registrar.getComponents()) {
      String componentName = component.getName();
      if (componentName != null) {
        // the traced factory delegates to the component as registered
        Component original = component;
        component =
            original.withFactory(
                container -> runTraced(componentName, original, container));
      }
      retVal.add(component);
    }
    return retVal;
  }
}
