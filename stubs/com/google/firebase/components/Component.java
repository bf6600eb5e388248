// Stand-in for Firebase's Component: what a registrar offers to the component runtime.
package com.google.firebase.components;

import java.util.Set;
import java.util.function.Function;

/**
 * A component a registrar offers: its name, the interfaces it provides, what it depends on, how
 * and when it is made, and the events it publishes.
 */
public final class Component {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final Function<Object, Object> factory;
    public final Set publishedEvents;

    public Component(String name, Set providedInterfaces, Set dependencies, int instantiation,
            int type, Function<Object, Object> factory, Set publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
