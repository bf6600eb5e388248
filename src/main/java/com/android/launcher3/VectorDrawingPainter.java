/*
 * Draws content described by a VectorContent, whose tree is built by a nested composition into the
 * layout record held in drawProperties. update runs inside the caller's composition: it pushes the
 * name and size into drawProperties, creates or reuses the sub-composition and registers itself to
 * rerun. draw then renders drawProperties into a layer at the current alpha and clears
 * needsUpdate. The overridden setters store alpha and graphicsLayer, which the next draw reads.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class VectorDrawingPainter extends BasePainter {
    public float alpha;
    public DrawLayer graphicsLayer;
    public final DrawProperties drawProperties = new DrawProperties();
    public CompositionHandle renderNode;
    public final MutableStateHolder sizeState = new MutableStateHolder(new PackedSize(PackedSize.DEFAULT));
    public final MutableStateHolder needsUpdate = new MutableStateHolder(Boolean.TRUE);
    public final MutableStateHolder mirrorInRtl = new MutableStateHolder(Boolean.FALSE);

    public VectorDrawingPainter() {
        this.drawProperties.invalidate = new PainterCallback(13, this);
        this.alpha = 1.0f;
    }

    @Override
    public final long getSize$ui_release() {
        return ((PackedSize) this.sizeState.getValue()).packedValue;
    }

    @Override
    public final void setGraphicsLayer(DrawLayer drawLayer) {
        this.graphicsLayer = drawLayer;
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
    }

    public final void update(String str, float f, float f2, VectorContent content, Arguments composerRef, int i) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composer = (ComposerImpl) composerRef;
        composer.startRestartGroup(1264894527);
        DrawProperties drawProperties = this.drawProperties;
        LayoutRecord layoutRecord = drawProperties.record;
        layoutRecord.name = str;
        layoutRecord.markDirty();
        // Width and height mark the properties dirty and invoke the invalidate callback only when
        // they change: a width of 24 that is already 24 does nothing, while a change from 24 to 48
        // sets dirty and invalidates once. The name marks the record dirty on every call.
        if (drawProperties.width != f) {
            drawProperties.width = f;
            drawProperties.dirty = true;
            drawProperties.invalidate.invoke();
        }
        if (drawProperties.height != f2) {
            drawProperties.height = f2;
            drawProperties.dirty = true;
            drawProperties.invalidate.invoke();
        }
        CompositionParent compositionParent = ComposeRuntime.rememberCompositionContext(composer);
        CompositionHandle composition = this.renderNode;
        // The sub-composition is kept across updates and rebuilt only when it is absent or
        // disposed, so repeated update calls replace its content instead of creating new
        // compositions.
        if (composition == null || composition.isDisposed()) {
            composition = CompositionFactory.create(new NodeApplier(layoutRecord), compositionParent);
        }
        this.renderNode = composition;
        composition.setContent(new StyleSpec(-1916507005, true, new ContentLambda(content, 6, this)));
        // Registers an effect keyed on the sub-composition, with a dispose callback that holds
        // that same composition.
        ComposeRuntime.disposableEffect(composition, new DisposeCallback(1, composition), composer);
        RestartScope recordHolder = composer.endRestartGroup();
        // A null restart scope means the group cannot be restarted, so no block is stored;
        // otherwise the block reruns update with the same arguments.
        if (recordHolder == null) {
            return;
        }
        recordHolder.block = new UpdateBlock(this, str, f, f2, content, i);
    }

    @Override
    public final void draw(DrawScope scope) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        DrawLayer layer = this.graphicsLayer;
        // A layer set through setGraphicsLayer wins; without one, the default layer held by
        // drawProperties is used.
        if (layer == null) {
            layer = (DrawLayer) this.drawProperties.defaultLayer.getValue();
        }
        // The recording path is taken only when mirrorInRtl is true and the layout is
        // right-to-left. It wraps the same draw call in a recording sized to the scope, then
        // restores the layer scope's previous layer id.
        if (!((Boolean) this.mirrorInRtl.getValue()).booleanValue() || scope.getLayoutDirection() != DirectionMode.Rtl) {
            this.drawProperties.draw(scope, this.alpha, layer);
        } else {
            long size = scope.getSize();
            DrawContext layerScope = scope.getLayerScope();
            long layerId = layerScope.getLayerId();
            layerScope.getRecorder().startRecording();
            layerScope.recorder.setSize(size);
            this.drawProperties.draw(scope, this.alpha, layer);
            layerScope.getRecorder().stopRecording();
            layerScope.setLayerId(layerId);
        }
        MutableStateHolder needsUpdate = this.needsUpdate;
        // The flag is cleared only when it is set, so no state write happens when it is already
        // false.
        if (((Boolean) needsUpdate.getValue()).booleanValue()) {
            needsUpdate.setValue(Boolean.FALSE);
        }
    }
}
