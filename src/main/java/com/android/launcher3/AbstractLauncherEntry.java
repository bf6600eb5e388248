/*
 * Abstract base that joins the EntryModel and EntryHandler contracts and adds no members.
 */
package com.android.launcher3;

public abstract class AbstractLauncherEntry implements EntryModel, EntryHandler {
}
