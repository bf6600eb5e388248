/*
 * A Processor that holds a SourceReader, an OutputTarget and a ShaderFactory, all set once in the
 * constructor. It adds no methods of its own.
 */
package com.android.launcher3;

public final class ShaderProcessor implements Processor {
    public final SourceReader reader;
    public final OutputTarget output;
    public final ShaderFactory factory;

    public ShaderProcessor(SourceReader reader, OutputTarget output, ShaderFactory factory) {
        this.reader = reader;
        this.output = output;
        this.factory = factory;
    }
}
