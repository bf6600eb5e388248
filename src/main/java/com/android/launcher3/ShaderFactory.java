/*
 * Builds a ShaderProcessor for each create call from the reader and output target, passing this
 * factory and with it the stored provider.
 */
package com.android.launcher3;

public final class ShaderFactory implements ProcessorFactory {
    public final ShaderProvider provider;

    public ShaderFactory(String shaderName, ShaderProviderImpl provider) {
        this.provider = provider;
    }

    @Override
    public Processor create(SourceReader reader, ShaderBuilder shaderBuilder, OutputTarget outputStream) {
        return new ShaderProcessor(reader, outputStream, this);
    }
}
