/*
 * A Runnable that uploads one vec2 uniform when it runs. It must run on the GL thread with the
 * target program in use, as the renderer's draw queues provide.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public class Vec2UniformSetter implements Runnable
{
    public final int uniformLocation;
    public final float[] values;

    public Vec2UniformSetter(GpuFilter filter, int uniformLocation, float[] values)
    {
        this.uniformLocation = uniformLocation;
        this.values = values;
    }

    @Override
    public void run()
    {
        // A count of 1 reads only the first two floats of values.
        GLES20.glUniform2fv(uniformLocation, 1, FloatBuffer.wrap(values));
    }
}
