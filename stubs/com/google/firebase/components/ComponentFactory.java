// Stand-in for com.google.firebase.components.ComponentFactory of the Firebase components runtime,
// which no registry serves here: makes a component's instance from the container.
package com.google.firebase.components;

public interface ComponentFactory<T> {

    T create(ComponentContainer container);
}
