/*
 * Immutable holder for the cropped picture size in pixels and the pixel aspect ratio that
 * SpsParser.parseSps derives from one sequence parameter set.
 */
package nal;

/**
 * What a sequence parameter set gives of the picture.
 */
public final class SpsData {

    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public SpsData(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
