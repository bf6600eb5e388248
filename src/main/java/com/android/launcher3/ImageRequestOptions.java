/*
 * Holds one immutable set of image-request settings: dispatchers for source and targets, a
 * transform factory, bitmap config, sizing integers, flags and optional drawables. The only
 * constructor fills every field with defaults, taking dispatchers, transform and config from
 * shared static holders. equals and hashCode both cover all fifteen fields, so two default
 * instances built from the same holders compare equal and hash alike.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ImageRequestOptions {
    public final Bitmap.Config config;
    public final int sampleSize;
    public final boolean enabled;
    public final boolean circular;
    public final Drawable placeholder;
    public final Drawable errorDrawable;
    public final Drawable fallbackDrawable;
    public final int overrideWidth;
    public final int overrideHeight;
    public final int scale;
    public final TaskDispatcher source;
    public final TaskDispatcher target;
    public final TaskDispatcher fallbackTarget;
    public final TaskDispatcher errorTarget;
    public final TransformFactory transform;

    public ImageRequestOptions() {
        // Takes the immediate variant of the held UI dispatcher; the cast throws
        // ClassCastException if the holder holds another type.
        UiDispatcher uiDispatcher = ((UiDispatcher) UiDispatcherHolder.dispatcher).immediate;
        BackgroundDispatcher target = DispatcherDefaults.background;
        DefaultTransformFactory transform = TransformFactory.DEFAULT;
        Bitmap.Config defaultConfig = BitmapDefaults.CONFIG;
        
        this.source = uiDispatcher;
        // The main, fallback and error targets all get the same background dispatcher instance.
        this.target = target;
        this.fallbackTarget = target;
        this.errorTarget = target;
        this.transform = transform;
        this.sampleSize = 3;
        this.config = defaultConfig;
        this.enabled = true;
        this.circular = false;
        // The three drawables start null; equals and hashCode handle null for them.
        this.placeholder = null;
        this.errorDrawable = null;
        this.fallbackDrawable = null;
        this.overrideWidth = 1;
        this.overrideHeight = 1;
        this.scale = 1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageRequestOptions)) return false;
        
        ImageRequestOptions options = (ImageRequestOptions) other;
        // Intrinsics.areEqual is a null-safe equals: two nulls match, and otherwise the left
        // value's equals decides.
        if (!Intrinsics.areEqual(this.source, options.source)) return false;
        if (!Intrinsics.areEqual(this.target, options.target)) return false;
        if (!Intrinsics.areEqual(this.fallbackTarget, options.fallbackTarget)) return false;
        if (!Intrinsics.areEqual(this.errorTarget, options.errorTarget)) return false;
        if (!Intrinsics.areEqual(this.transform, options.transform)) return false;
        if (this.sampleSize != options.sampleSize) return false;
        // Bitmap.Config is an enum, so identity comparison is enough.
        if (this.config != options.config) return false;
        if (this.enabled != options.enabled) return false;
        if (this.circular != options.circular) return false;
        if (!Intrinsics.areEqual(this.placeholder, options.placeholder)) return false;
        if (!Intrinsics.areEqual(this.errorDrawable, options.errorDrawable)) return false;
        if (!Intrinsics.areEqual(this.fallbackDrawable, options.fallbackDrawable)) return false;
        if (this.overrideWidth != options.overrideWidth) return false;
        if (this.overrideHeight != options.overrideHeight) return false;
        return this.scale == options.scale;
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on the four dispatchers, the transform and the config, so those
        // fields must not be null here; only the drawables are null-checked.
        int result = this.source.hashCode() * 31;
        result = (this.target.hashCode() + result) * 31;
        result = (this.fallbackTarget.hashCode() + result) * 31;
        result = (this.errorTarget.hashCode() + result) * 31;
        result = (this.transform.hashCode() + result) * 31;
        // HashHelpers.mix folds sampleSize into the running result.
        result = HashHelpers.mix(this.sampleSize, result, 31);
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = (((this.config.hashCode() + result) * 31 + (this.enabled ? 1231 : 1237)) * 31
                + (this.circular ? 1231 : 1237)) * 31;
        
        int placeholderHash;
        if (this.placeholder != null) {
            placeholderHash = this.placeholder.hashCode();
        } else {
            placeholderHash = 0;
        }
        result = (result + placeholderHash) * 31;
        
        int errorDrawableHash;
        if (this.errorDrawable != null) {
            errorDrawableHash = this.errorDrawable.hashCode();
        } else {
            errorDrawableHash = 0;
        }
        result = (result + errorDrawableHash) * 31;
        
        int fallbackDrawableHash;
        if (this.fallbackDrawable != null) {
            fallbackDrawableHash = this.fallbackDrawable.hashCode();
        } else {
            fallbackDrawableHash = 0;
        }
        result = (result + fallbackDrawableHash) * 31;
        
        result = HashHelpers.mix(this.overrideWidth, result, 31);
        result = HashHelpers.mix(this.overrideHeight, result, 31);
        // The last term, derived from scale, is added without a further multiply by 31.
        return MiscUtils.intDecrement(this.scale) + result;
    }
}
