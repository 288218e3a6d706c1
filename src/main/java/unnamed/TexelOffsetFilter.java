/*
 * Two-pass filter group made of two ShaderFilters built from the given shader pairs. Their
 * texelWidthOffset and texelHeightOffset uniforms depend on the output size, so they are
 * recomputed after initialization and after each output size change.
 */
package unnamed;

import android.opengl.GLES20;

public class TexelOffsetFilter extends FilterGroup {
    public TexelOffsetFilter(String firstVertexShader, String firstFragmentShader, String secondVertexShader, String secondFragmentShader) {
        // updateTexelOffsets reads filters 0 and 1, so both are added here, each followed by
        // updateMergedFilters.
        super(null);
        ShaderFilter firstFilter = new ShaderFilter(firstVertexShader, firstFragmentShader);
        this.filters.add(firstFilter);
        updateMergedFilters();
        ShaderFilter secondFilter = new ShaderFilter(secondVertexShader, secondFragmentShader);
        this.filters.add(secondFilter);
        updateMergedFilters();
    }

    @Override // unnamed.FilterGroup
    public void onInit() {
        // super.onInit() runs first because the offsets are set through each filter's program.
        super.onInit();
        updateTexelOffsets();
    }

    @Override // unnamed.FilterGroup
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        updateTexelOffsets();
    }

    // The first filter samples horizontally, the second vertically; a BlurFilter spaces the
    // samples by its blur size, any other filter by one texel.
    public void updateTexelOffsets() {
        float horizontalRatio = this instanceof BlurFilter ? ((BlurFilter) this).blurSize : 1.0f;
        ShaderFilter firstFilter = this.filters.get(0);
        int widthOffsetLocation = GLES20.glGetUniformLocation(firstFilter.program, "texelWidthOffset");
        int heightOffsetLocation = GLES20.glGetUniformLocation(firstFilter.program, "texelHeightOffset");
        // With outputWidth 720 and ratio 1, the first pass steps 1/720 ≈ 0.00139 per sample
        // horizontally and 0 vertically.
        firstFilter.setFloat(widthOffsetLocation, horizontalRatio / this.outputWidth);
        firstFilter.setFloat(heightOffsetLocation, 0.0f);
        float verticalRatio = horizontalRatio;
        ShaderFilter secondFilter = this.filters.get(1);
        int secondWidthOffsetLocation = GLES20.glGetUniformLocation(secondFilter.program, "texelWidthOffset");
        int secondHeightOffsetLocation = GLES20.glGetUniformLocation(secondFilter.program, "texelHeightOffset");
        secondFilter.setFloat(secondWidthOffsetLocation, 0.0f);
        // With a BlurFilter of blurSize 2 and outputHeight 1280, the second pass steps 2/1280 =
        // 0.0015625 vertically and 0 horizontally.
        secondFilter.setFloat(secondHeightOffsetLocation, verticalRatio / this.outputHeight);
    }
}
