/*
 * Builds a processor from a source reader, a shader builder and an output target.
 */
package com.android.launcher3;

public interface ProcessorFactory {
    Processor create(SourceReader reader, ShaderBuilder shaderBuilder, OutputTarget outputStream);
}
