package com.android.launcher3;

/**
 * One step of a call: it may change the request, then proceeds down the chain for the response.
 */
public interface Interceptor {
    HttpResponse intercept(InterceptorChain interceptorChain);
}
