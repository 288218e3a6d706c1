/*
 * Sets up a shader filter that blurs the alpha of a second texture, with weights taken from the
 * colors of the first texture, so edges in the first image stop the blur from crossing them. The
 * output keeps the first texture's RGB unchanged. onInit looks up the resolution uniform, and
 * onOutputSizeChanged queues its value through runOnDraw, so the lookup has to happen before a
 * size change is handled.
 */
package unnamed;

import android.opengl.GLES20;

public class BilateralBlurFilter extends ShaderFilter
{
    public BilateralBlurFilter()
    {
        // The fragment shader visits a 7x7 neighborhood (kSize 3) one pixel apart, since each
        // offset is divided by resolution. Each sample's weight is exp(-d²/σs²) for its row and
        // column offsets, with σs² about 32, times exp(-|Δrgb|²/0.04) for its color difference
        // from the center. For example, a neighbor one step to the right whose red differs by 0.2
        // weighs about 0.97 × 1 × exp(-1) ≈ 0.36. The center always weighs 1, so Z never falls
        // below 1 before the division.
        super(
                "" +
                "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}",
                "" +
                "varying highp vec2 textureCoordinate;\n" +
                "\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform sampler2D inputImageTexture2;\n" +
                "\n" +
                "uniform highp vec2 resolution;\n" +
                "#define MSIZE 7\n" +
                "#define SIGMA_S 5.6569\n" +
                "#define SIGMA_R 0.2\n" +
                "\n" +
                "highp float normpdf(highp float x, highp float sigma)\n" +
                "{\n" +
                "    return exp(-(x*x)/(sigma*sigma));\n" +
                "}\n" +
                "\n" +
                "highp float normpdf3(highp vec3 v, highp float sigma)\n" +
                "{\n" +
                "    return exp(-dot(v,v)/(sigma*sigma));\n" +
                "}\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "   highp vec2 actualTextureCoord = textureCoordinate;\n" +
                "   highp vec4 originalColor = texture2D(inputImageTexture, actualTextureCoord);\n" +
                "   highp vec3 c = originalColor.rgb;\n" +
                "   const int kSize = (MSIZE-1)/2;\n" +
                "   highp float kernel[MSIZE];\n" +
                "   highp vec4 final = vec4(0.0,0.0,0.0,0.0);\n" +
                "   //highp float final = 0.0;\n" +
                "   highp float Z = 0.0;\n" +
                "   highp vec2 coord;\n" +
                "   for (int j = 0; j <= kSize; ++j)\n" +
                "   {\n" +
                "       kernel[kSize+j] = kernel[kSize-j] = normpdf(float(j), SIGMA_S);\n" +
                "   }\n" +
                "   highp vec3 cc;\n" +
                "   highp float factor;\n" +
                "   for (int i=-kSize; i <= kSize; ++i)\n" +
                "   {\n" +
                "       for (int j=-kSize; j <= kSize; ++j)\n" +
                "       {\n" +
                "           coord = actualTextureCoord + vec2(float(i),float(j))/resolution;\n" +
                "           cc = texture2D(inputImageTexture, coord).rgb;\n" +
                "           factor = normpdf3(cc-c, SIGMA_R)*kernel[kSize+j]*kernel[kSize+i];\n" +
                "           Z += factor;\n" +
                "           final += factor * texture2D(inputImageTexture2, coord);\n" +
                "       }\n" +
                "   }\n" +
                "\n" +
                "\n" +
                "    gl_FragColor = vec4(originalColor.rgb, final.a / Z);\n" +
                "}\n"
        );
    }

    /**
     * Holds the location of the resolution uniform; it is set in onInit and read when a size
     * change is queued.
     */
    public int resolutionLocation;

    @Override
    public void onInit()
    {
        super.onInit();
        // The lookup reads programId only after super.onInit() has run.
        resolutionLocation = GLES20.glGetUniformLocation(programId, "resolution");
    }

    @Override
    public void onOutputSizeChanged(final int width, final int height)
    {
        this.outputWidth = width;
        this.outputHeight = height;
        final int finalUniform = resolutionLocation;
        // For example, a 1080x1920 output makes one shader step 1/1080 across and 1/1920 down in
        // texture coordinates.
        final float[] finalArray = {width, height};
        this.runOnDraw(new UniformVec2Setter(this, finalUniform, finalArray));
    }
}
