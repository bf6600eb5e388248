/*
 * Base for slide-in widget preview panels. It owns a scrim animator that follows the slide
 * progress, shows a spoken-accessible toast on tap, and on a long press over a WidgetCell with a
 * bitmap starts a preview drag and closes itself. Subclasses supply the container type used in
 * logging.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TtsSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.android.launcher3.widget.WidgetCell;
import com.android.launcher3.widget.WidgetImageView;

import projekt.launcher.R;

public abstract class WidgetPreviewView extends SlideInView
        implements View.OnClickListener, View.OnLongClickListener, DragCallback {

    public final ScrimAnimator scrim;
    public Toast toast;

    public WidgetPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = ThemeColors.get(getContext()).mainColor;
        int alpha = ScrimAnimator.computeScrimAlpha(getResources());
        // The scrim's peak alpha comes from computeScrimAlpha; setProgress later scales that
        // color's alpha by progress.
        color = ColorMath.withAlpha(color, alpha);
        LinearInterpolator interpolator = AnimInterpolators.LINEAR;
        ScrimAnimator anim = new ScrimAnimator(this, color, interpolator);
        // The animator is also stored as a view tag under view_scrim, so it can be fetched from
        // the view by that id.
        this.setTag(R.id.view_scrim, anim);
        this.scrim = anim;
    }

    public abstract int getContainerType();

    @Override
    public final void onProgressChanged(float progress) {
        super.onProgressChanged(progress);
        // The scrim uses the inverse of shiftProgress, not the parameter: shift 0 gives scrim
        // progress 1, and shift 1 gives 0.
        this.scrim.setProgress(1.0F - this.shiftProgress);
    }

    @Override
    public final void logWidgetEvent(int action) {
        LogTarget target = LogTargets.newTarget(5);
        // Type 5 plus this panel's container type is the same pair that fillLogTarget writes.
        target.containerType = this.getContainerType();

        launcher.getEventLogger().logAction(action, target, null);
    }

    @Override
    public final void fillLogTarget(View adaptiveIconDrawable, ItemInfo item, LogTarget logEvent, LogTarget event) {
        event.type = 5;
        event.containerType = this.getContainerType();
    }

    @Override
    public final void onDragStopped(View successfulDrop, ItemBounds mPreviewBitmapWidth, boolean mPreviewWidth) {
    }

    @Override
    public final void onClick(View view) {
        if (this.toast != null) {
            // The toast from an earlier tap is cancelled first, so repeated taps show one toast at
            // a time.
            this.toast.cancel();
        }

        CharSequence title = this.getContext().getText(R.string.long_press_widget_to_add);
        String contentDescription = this.getContext().getString(R.string.long_accessible_way_to_add);

        SpannableString ss = new SpannableString(title);

        TtsSpan ttsSpan = new TtsSpan.TextBuilder(contentDescription).build();
        // The TtsSpan covers the whole title, so screen readers speak the content description in
        // place of the visible text.
        ss.setSpan(ttsSpan, 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Duration 0 is Toast.LENGTH_SHORT.
        this.toast = Toast.makeText(this.getContext(), ss, 0);
        this.toast.show();
    }

    @Override
    public final boolean onLongClick(View view) {
        LauncherAppState logEvent = launcher;
        // When a drag isn't allowed, returning false leaves the long press unhandled.
        if (!DragChecks.canStartDrag(logEvent)) {
            return false;
        }

        if (view instanceof WidgetCell) {

            WidgetCell cell = (WidgetCell) view;
            WidgetImageView image = cell.widgetImage;

            if (image.bitmap != null) {

                int[] loc = new int[] {0, 0};
                DragLayer dragHelper = logEvent.dragLayer;
                // loc is filled with the image's location from the drag layer and passed to
                // drawPreview as a Point.
                dragHelper.getViewLocation(image, loc, false);

                PendingItemPreview preview = new PendingItemPreview(cell);

                // updateBounds runs before destRect is read, so the rounded rect reflects the
                // update.
                image.updateBounds();

                Rect bounds = new Rect();
                image.destRect.round(bounds);

                DragOptions decorator = new DragOptions();
                preview.drawPreview(bounds, image.bitmap.getWidth(), image.getWidth(), new Point(loc[0], loc[1]), this, decorator);

                this.close(true);
                return true;
            }
            return false;
        }

        // Views other than WidgetCell consume the long press without starting a drag.
        return true;
    }

    @Override
    public void onResumed() {
        super.onResumed();
        launcher.getUiController().updateState(2, 0);
    }
}
