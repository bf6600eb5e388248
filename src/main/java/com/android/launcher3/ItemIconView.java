package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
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
        badgePaint.setColor(Color.RED);
    }

    public void applyFromItem(ItemInfo item, DeviceProfile profile) {
        setText(item.title);
        setTag(item);
        if (item instanceof ShortcutInfo && ((ShortcutInfo) item).iconBitmap != null) {
            BitmapDrawable icon = new BitmapDrawable(getResources(), ((ShortcutInfo) item).iconBitmap);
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
