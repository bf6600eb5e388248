package com.android.launcher3;

import java.util.Set;
import java.util.function.Function;

/**
 * A component a registrar offers: its name, the interfaces it provides, what it depends on, how
 * and when it is made, and the events it publishes.
 */
public final class fiwB8w2P62wXE1enGH {
    public final String PhQcvsRv7M0mytRfuF;
    public final Set xOvyVt3eG01rJlwc8fqKQfNQXC0;
    public final Set X4QxyR9r8iZzZHPatQzYHF;
    public final int KfDt2BWBA71Z6hltr;
    public final int IxNbiiuPPTh20Aqrm570;
    public final Function<Object, Object> factory;
    public final Set q63SvYhePxHq6bmzuI6izy;

    public fiwB8w2P62wXE1enGH(String name, Set providedInterfaces, Set dependencies, int instantiation,
            int type, Function<Object, Object> factory, Set publishedEvents) {
        this.PhQcvsRv7M0mytRfuF = name;
        this.xOvyVt3eG01rJlwc8fqKQfNQXC0 = providedInterfaces;
        this.X4QxyR9r8iZzZHPatQzYHF = dependencies;
        this.KfDt2BWBA71Z6hltr = instantiation;
        this.IxNbiiuPPTh20Aqrm570 = type;
        this.factory = factory;
        this.q63SvYhePxHq6bmzuI6izy = publishedEvents;
    }
}
