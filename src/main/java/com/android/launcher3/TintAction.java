/*
 * Collector that applies each incoming int color to launcher views, picking the target by mode.
 * Mode 0 tints the icon view with a state list whose disabled color comes from the theme. Any
 * other mode tints the two background images with the plain color.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class TintAction implements SuspendCollector {

	public final int mode;
	public final ProjektLauncher launcher;

	public TintAction(ProjektLauncher launcher, int mode) {
		this.mode = mode;
		this.launcher = launcher;
	}

	@NonNull
	@Override
	public Object invoke(@NonNull Object p1, @NonNull Continuation p2) {
		// Both branches do the same thing: the value must be a Number, and it is narrowed to int.
		switch (this.mode) {
			case 0:
				return this.applyTint(((Number) p1).intValue(), p2);
			default:
				return this.applyTint(((Number) p1).intValue(), p2);
		}
	}

	public Object applyTint(int p1, Continuation suspendContinuation) {
		Unit unit = Unit.INSTANCE;
		switch (this.mode) {
			case 0:
				// A negated attribute matches when the state is absent, and the first matching set
				// wins, so an enabled icon shows p1.
				int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
				int[] colors =
						new int[]{
								p1,
								ColorMath.withAlpha(
										ThemeColors.resolveColor(this.launcher, android.R.attr.textColorSecondary, 0),
										204)
						};
				this.launcher.getIconView().setImageTintList(new ColorStateList(states, colors));
				break;
			default:
				final ColorStateList colorStateList =
						ColorStateList.valueOf(p1);
				final ImageView bgbg =
						this.launcher.getBackgroundView().findViewById(R.id.bgbg);
				final ImageView bgfg =
						this.launcher.getBackgroundView().findViewById(R.id.bgfg);
				bgbg.setImageTintList(colorStateList);
				bgfg.setImageTintList(colorStateList);
				break;
		}
		return unit;
	}
}
