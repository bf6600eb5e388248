package com.android.launcher3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A home screen item shown as its icon over its label, with a dot carrying its notification
 * count.
 */
public class ItemIconView extends TextView {
    public int badgeCount;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemIconView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setHomeTextColors(this);
        badgePaint.setColor(Color.RED);
    }

    /**
     * White text with a dark shadow, readable over every tint of the home background.
     */
    public static void setHomeTextColors(TextView view) {
        view.setTextColor(Color.WHITE);
        view.setShadowLayer(DeviceProfile.dpToPx(view.getResources(), 1), 0, DeviceProfile.dpToPx(view.getResources(), 1),
                Color.BLACK);
    }

    /**
     * Shows the item's label under its own icon or, without one, the icon of the activity that it
     * opens, as the drawer shows it; an activity that cannot be resolved leaves the label alone.
     */
    public void applyFromItem(ItemInfo item, DeviceProfile profile) {
        setText(item.title);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, profile.iconTextSize);
        setTag(item);
        Drawable icon = null;
        if (item instanceof ShortcutInfo && ((ShortcutInfo) item).iconBitmap != null) {
            icon = new BitmapDrawable(getResources(), ((ShortcutInfo) item).iconBitmap);
        } else if (item.intent != null) {
            PackageManager pm = getContext().getPackageManager();
            ResolveInfo activity = pm.resolveActivity(item.intent, 0);
            icon = activity != null ? activity.loadIcon(pm) : null;
        }
        if (icon != null) {
            icon.setBounds(0, 0, profile.iconSize, profile.iconSize);
            setCompoundDrawables(null, icon, null, null);
        }
    }

    /**
     * Shows the badge's count (at most 999), or no dot when it has no entries.
     */
    public void setBadge(EntryListBuilder badge) {
        int count = badge.hasEntries() ? Math.min(badge.totalSize, 999) : 0;
        if (count != badgeCount) {
            badgeCount = count;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeCount > 0) {
            float r = getTextSize() / 2;
            canvas.drawCircle(getWidth() - r * 2, getPaddingTop() + r, r, badgePaint);
        }
    }
}
