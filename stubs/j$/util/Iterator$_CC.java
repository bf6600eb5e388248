// Stand-in for desugar's j$.util.Iterator companion: the default forEachRemaining body.
package j$.util;

import java.util.function.Consumer;

public final class Iterator$_CC {
    private Iterator$_CC() {}

    public static <T> void $default$forEachRemaining(java.util.Iterator<T> iterator, Consumer<? super T> action) {
        while (iterator.hasNext()) {
            action.accept(iterator.next());
        }
    }
}
