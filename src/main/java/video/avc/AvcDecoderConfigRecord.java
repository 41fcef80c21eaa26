/*
 * Parses an AVC decoder configuration record into the NAL length-field size, the parameter-set NAL
 * units rewritten behind start codes, and the picture size and pixel aspect ratio from the first
 * sequence parameter set. parse reads the header, then calls buildNalUnitForChild once per
 * sequence set and then per picture set, each call advancing the shared reader.
 */
package video.avc;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.container.NalUnitUtil;
import media.ParserException;

public final class AvcDecoderConfigRecord {
    public static AvcDecoderConfigRecord parse(util.ByteReader data) throws ParserException {
        try {
            data.skipBytes(4);
            // The low two bits hold the length-field size minus one: a byte of 0xFF gives 4, while
            // 0xFE gives 3, which is rejected with an IllegalStateException that the catch below
            // does not convert.
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 3) + 1;
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList<byte[]> initializationData = new ArrayList<>();
            // Only the low five bits count sequence parameter sets, so 0xE1 means one; the
            // picture-set count that follows uses the whole byte.
            int numSequenceParameterSets = data.readUnsignedByte() & 31;
            for (int j = 0; j < numSequenceParameterSets; j++) {
                initializationData.add(buildNalUnitForChild(data));
            }
            int numPictureParameterSets = data.readUnsignedByte();
            for (int j = 0; j < numPictureParameterSets; j++) {
                initializationData.add(buildNalUnitForChild(data));
            }
            // With no sequence parameter set, width and height stay -1 and the ratio stays 1.0.
            int width = -1;
            int height = -1;
            float pixelWidthHeightRatio = 1.0f;
            if (numSequenceParameterSets > 0) {
                // Index 0 is the first sequence parameter set, since those are appended before any
                // picture sets.
                byte[] sps = initializationData.get(0);
                // The SPS unit begins behind its start code, whatever the length-field size.
                nal.SpsData spsData = nal.SpsParser.parseSps(sps, NalUnitUtil.NAL_START_CODE.length, sps.length);
                width = spsData.width;
                height = spsData.height;
                pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
            }
            return new AvcDecoderConfigRecord(initializationData, nalUnitLengthFieldLength, width, height, pixelWidthHeightRatio);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Only out-of-range array reads become a ParserException; other exceptions pass
            // through unchanged.
            throw new ParserException("Error parsing AVC config", e);
        }
    }

    // Reads a length-prefixed NAL unit and returns it behind a 4-byte start code.
    private static byte[] buildNalUnitForChild(util.ByteReader source) {
        // The length prefix is an unsigned 16-bit value; a length of 10 read at position 20, for
        // example, copies bytes 20 to 29 into a 14-byte buffer after the start code.
        int nalUnitLength = source.readUnsignedShort();
        int startIndex = source.position;
        source.skipBytes(nalUnitLength);
        byte[] buffer = new byte[nalUnitLength + 4];
        System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, buffer, 0, 4);
        System.arraycopy(source.data, startIndex, buffer, 4, nalUnitLength);
        return buffer;
    }

    public AvcDecoderConfigRecord(ArrayList initializationData, int nalUnitLengthFieldLength, int width, int height, float pixelWidthAspectRatio) {
        this.nalUnits = initializationData;
        this.nalLengthSize = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelAspectRatio = pixelWidthAspectRatio;
    }

    public final List nalUnits;
    public final int nalLengthSize;
    public final int width;
    public final int height;
    public final float pixelAspectRatio;
}
