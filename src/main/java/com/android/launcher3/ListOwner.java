package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;

import java.util.Objects;

/**
 * The app (package and user) that a list of notification entries belongs to.
 */
public final class ListOwner {
    public final String packageName;
    public final UserHandle user;

    public ListOwner(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    public static ListOwner fromNotification(StatusBarNotification sbn) {
        return new ListOwner(sbn.getPackageName(), sbn.getUser());
    }

    /**
     * The owner of the app that item opens, or null for an item that opens no app.
     */
    public static ListOwner fromItem(ItemInfo item) {
        ComponentName cn = item.getTargetComponent();
        return cn == null ? null : new ListOwner(cn.getPackageName(), item.user);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListOwner)) {
            return false;
        }
        ListOwner other = (ListOwner) o;
        return packageName.equals(other.packageName) && Objects.equals(user, other.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, user);
    }
}
