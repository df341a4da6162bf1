// Stand-in for com.google.firebase.components.ComponentRegistrarProcessor of the Firebase
// components runtime, which no registry serves here: turns a registrar's components into the ones
// registered (for instance wrapped in tracing).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {

    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
