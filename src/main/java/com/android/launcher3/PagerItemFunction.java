/*
 * Four-argument Kotlin lambda used as item content of a horizontal pager; it adjusts Compose
 * changed-flag bits, then calls the wrapped content function with ItemScope.INSTANCE and the page
 * index.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagerItemFunction extends Lambda implements ContentFunction {
    public final ContentFunction content;
    public final int listInitialSize;

    public PagerItemFunction(ContentFunction contentFunction, int listInitialSize) {
        super(4);
        this.content = contentFunction;
        this.listInitialSize = listInitialSize;
    }

    @Override
    public final Object invoke(Object kindArg, Object indexArg, Object argumentsArg, Object offsetArg) {
        Kind kind = (Kind) kindArg;
        int index = ((Number) indexArg).intValue();
        Arguments arguments = (Arguments) argumentsArg;
        int offset = ((Number) offsetArg).intValue();
        int invoke3;
        Intrinsics.checkNotNullParameter(kind, "$this$HorizontalPager");
        // If bits 4 to 6 of offset (mask 112) are clear, the index's state is computed and ORed
        // in: 32 if it changed, 16 if not.
        int i = (offset & 112) == 0 ? (((ComposerImpl) arguments).changed(index) ? 32 : 16) | offset : offset;
        // The group is skipped only when the masked flags equal 144 and the composer also reports
        // that it may skip.
        if ((i & 721) == 144 && ((ComposerImpl) arguments).skipping()) {
            ((ComposerImpl) arguments).skipToGroupEnd();
        } else {
            // Keeps bits 4 to 6, sets 6 in the low bits and shifts listInitialSize into bits 7 to
            // 9; for example, listInitialSize 1 gives 8 & 896 = 0, while 16 gives 128.
            invoke3 = (i & 112) | 6 | ((this.listInitialSize << 3) & 896);
            this.content.invoke(ItemScope.INSTANCE, index, arguments, invoke3);
        }
        return Unit.INSTANCE;
    }
}
