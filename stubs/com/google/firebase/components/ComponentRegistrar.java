// Stand-in for com.google.firebase.components.ComponentRegistrar of the Firebase components
// runtime, which no registry serves here: a library's list of the components it registers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {

    List<Component<?>> getComponents();
}
