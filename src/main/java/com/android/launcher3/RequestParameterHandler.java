/*
 * Applies one method argument to a request builder, with the behavior chosen by a kind fixed at
 * construction. A null argument fails with an error naming the method and the parameter index.
 */
package com.android.launcher3;

import java.lang.reflect.Method;

/**
 * Kind 0 adds every entry of a Headers argument to the request; any other kind sets the request URL.
 */
public final class RequestParameterHandler extends ComposableContent {
    public final Method $aSeen;
    public final int $aSize;
    public final int $pausableMask;

    public RequestParameterHandler(Method method, int index, int kind) {
        super();
        // apply reads the kind from $pausableMask and the index from $aSize.
        $pausableMask = kind;
        $aSeen = method;
        $aSize = index;
    }

    @Override
    public final void apply(RequestBuilder requestBuilder, Object value) {
        int kind = $pausableMask;
        int index = $aSize;
        Method method = $aSeen;
        switch (kind) {
            case 0:
                Headers headers = (Headers) value;
                if (headers == null) {
                    throw parameterError(method, index, "Headers parameter must not be null.");
                }
                HeaderSink headerSink = requestBuilder.headerSink;
                headerSink.getClass();
                // The array holds two entries per header, so a six-element array yields three
                // headers, added in index order.
                int size = headers.namesAndValues.length / 2;
                for (int i = 0; i < size; i++) {
                    headerSink.add(headers.name(i), headers.value(i));
                }
                return;
            default:
                if (value == null) {
                    throw parameterError(method, index, "@Url parameter is null.");
                }
                // Any non-null value is accepted and converted with toString, replacing any
                // earlier URL.
                requestBuilder.url = value.toString();
                return;
        }
    }
}
