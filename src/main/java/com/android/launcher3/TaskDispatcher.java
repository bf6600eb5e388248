package com.android.launcher3;

import java.util.concurrent.Executor;

/**
 * Runs an image request's work on its thread or threads.
 */
public abstract class TaskDispatcher implements Executor {
}
