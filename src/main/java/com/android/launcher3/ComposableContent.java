package com.android.launcher3;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function3;

/**
 * Content applied to a target: a request parameter applied to a request being built; render()
 * composes a button's content with its click handler.
 */
public abstract class ComposableContent {
    public abstract void apply(RequestBuilder requestBuilder, Object value);

    public static final int BUTTON_KEY = 0x42757474;

    /**
     * A button: keeps its click handler and enabled state in its group and composes content in
     * it. A bit of defaults set for a parameter means that parameter takes its default (enabled is
     * bit 2: true).
     */
    public static void render(ContentLambda onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Arguments composer, int changed, int defaults) {
        Arguments arguments = composer.startRestartGroup(BUTTON_KEY);
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        arguments.changed(onClick);
        arguments.changed(isEnabled);
        ((Function3) content).invoke(modifier, arguments, (changed >> 24) & 112);
        arguments.endRestartGroup();
    }

    /** The click handler of the button composed in group, or null when group is no button. */
    public static ContentLambda clickHandler(ComposerImpl.Group group) {
        return group.key == BUTTON_KEY ? (ContentLambda) group.slots.get(0) : null;
    }

    public static RuntimeException parameterError(Method method, int index, String message) {
        return new IllegalArgumentException(message + " (parameter #" + (index + 1) + ")\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }
}
