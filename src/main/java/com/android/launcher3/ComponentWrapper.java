/*
 * A function that builds an instance by handing the container to the wrapped component's factory.
 */
package com.android.launcher3;

import com.google.firebase.components.Component;

import java.util.function.Function;

/**
 * Makes a component with its own factory, under the component's name.
 */
public final class ComponentWrapper implements Function<Object, Object> {
    public final String name;
    public final Component component;
    public final int kind;

    public ComponentWrapper(String name, Component component, int kind) {
        this.name = name;
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object apply(Object container) {
        // The container goes unchanged to the component's factory, and the factory's result is
        // returned as it is.
        return component.factory.apply(container);
    }
}
