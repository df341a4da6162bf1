// Stand-in for com.google.firebase.components.ComponentContainer of the Firebase components
// runtime, which no registry serves here: hands out the instances of the registered components.
package com.google.firebase.components;

public interface ComponentContainer {

    <T> T get(Class<T> type);
}
