/*
 * Abstract source of a pipeline's input config, output config and executor.
 */
package imagecapture;

import androidx.camera.core.h_2;

import java.util.concurrent.Executor;

public abstract class PipelineConfig {
	public abstract h_2.i_2 getInputConfig();

	public abstract h_2.j_2 getOutputConfig();

	public abstract Executor getExecutor();
}
