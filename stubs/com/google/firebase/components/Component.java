// Stand-in for com.google.firebase.components.Component of the Firebase components runtime, which
// no registry serves here: a named component and the factory that makes its instance.
package com.google.firebase.components;

public final class Component<T> {

    private final String name;
    private final ComponentFactory<T> factory;

    private Component(String name, ComponentFactory<T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public String getName() {
        return name;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    /** The same component, made by another factory. */
    public Component<T> withFactory(ComponentFactory<T> factory) {
        return new Component<>(name, factory);
    }
}
