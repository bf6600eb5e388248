// Stand-in for desugar's j$.util.Iterator: an iterator with the default forEachRemaining.
package j$.util;

import java.util.function.Consumer;

public interface Iterator<T> extends java.util.Iterator<T> {
    @Override
    void forEachRemaining(Consumer<? super T> action);
}
