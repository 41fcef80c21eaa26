/*
 * Reads the cropped width, height and pixel aspect ratio out of an H.264 sequence parameter set.
 * parseSps first copies the unit with its emulation prevention bytes removed. It then walks the
 * fields in stream order through one private reader whose bitPosition is the only moving state.
 * Every field before the VUI has to be read even when its value is unused, since where each field
 * starts depends on the lengths of all earlier ones. readBits is the base of readBit, both
 * Exp-Golomb readers and skipScalingList, and all of them read the most significant bit first.
 */
package nal;

/**
 * Parses an H.264 sequence parameter set NAL unit (ITU-T H.264 section 7.3.2.1.1).
 */
public final class SpsParser {

    // Sample aspect ratios of table E-1, by aspect_ratio_idc; 0 is unspecified.
    private static final int[][] SAMPLE_ASPECT_RATIOS = {
            {1, 1}, {1, 1}, {12, 11}, {10, 11}, {16, 11}, {40, 33}, {24, 11}, {20, 11}, {32, 11},
            {80, 33}, {18, 11}, {15, 11}, {64, 33}, {160, 99}, {4, 3}, {3, 2}, {2, 1}};
    /**
     * aspect_ratio_idc value that is followed by an explicit 16-bit sample width and 16-bit sample
     * height instead of a table entry.
     */
    private static final int EXTENDED_SAR = 255;

    private final byte[] rbsp;
    /**
     * Index of the next bit to read in rbsp, counted from the top bit of byte 0; every read moves
     * it forward and nothing moves it back.
     */
    private int bitPosition;

    private SpsParser(byte[] rbsp) {
        this.rbsp = rbsp;
    }

    /**
     * Parses the unit whose header byte is data[offset], up to limit: the frame's size inside the
     * cropping window and the pixel aspect ratio of its VUI, 1.0 without one.
     */
    public static SpsData parseSps(byte[] data, int offset, int limit) {
        // The copy starts at the header byte, so the first eight bits read are the NAL unit
        // header.
        SpsParser reader = new SpsParser(unescape(data, offset, limit));
        reader.readBits(8); // NAL unit header
        int profileIdc = reader.readBits(8);
        reader.readBits(16); // constraint flags, level_idc
        reader.readUnsignedExpGolomb(); // seq_parameter_set_id

        // Defaults for profiles that don't code these fields: chroma format 1 (4:2:0) and no
        // separate colour planes.
        int chromaFormatIdc = 1;
        boolean separateColourPlane = false;
        // Only these profile_idc values carry chroma format, bit depth and scaling matrix fields;
        // for any other profile they are absent and the defaults above stay.
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244
                || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118
                || profileIdc == 128 || profileIdc == 138 || profileIdc == 139
                || profileIdc == 134 || profileIdc == 135) {
            chromaFormatIdc = reader.readUnsignedExpGolomb();
            if (chromaFormatIdc == 3) {
                separateColourPlane = reader.readBit();
            }
            reader.readUnsignedExpGolomb(); // bit_depth_luma_minus8
            reader.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
            reader.readBit(); // qpprime_y_zero_transform_bypass_flag
            if (reader.readBit()) { // seq_scaling_matrix_present_flag
                // Chroma format 3 has 12 scaling list flags, the others 8; the first six lists
                // hold 16 coefficients (4x4) and the rest 64 (8x8).
                int lists = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < lists; i++) {
                    if (reader.readBit()) {
                        reader.skipScalingList(i < 6 ? 16 : 64);
                    }
                }
            }
        }

        reader.readUnsignedExpGolomb(); // log2_max_frame_num_minus4
        int picOrderCntType = reader.readUnsignedExpGolomb();
        if (picOrderCntType == 0) {
            reader.readUnsignedExpGolomb(); // log2_max_pic_order_cnt_lsb_minus4
        } else if (picOrderCntType == 1) {
            reader.readBit(); // delta_pic_order_always_zero_flag
            reader.readSignedExpGolomb(); // offset_for_non_ref_pic
            reader.readSignedExpGolomb(); // offset_for_top_to_bottom_field
            // cycle is num_ref_frames_in_pic_order_cnt_cycle; one signed offset follows for each
            // entry, and all must be read to reach the next field.
            int cycle = reader.readUnsignedExpGolomb();
            for (int i = 0; i < cycle; i++) {
                reader.readSignedExpGolomb(); // offset_for_ref_frame
            }
        }
        reader.readUnsignedExpGolomb(); // max_num_ref_frames
        reader.readBit(); // gaps_in_frame_num_value_allowed_flag

        // Both sizes are coded minus one in 16-pixel macroblock units; for example, a coded 119
        // gives 120 macroblocks, which is 1920 pixels.
        int widthInMbs = reader.readUnsignedExpGolomb() + 1;
        int heightInMapUnits = reader.readUnsignedExpGolomb() + 1;
        boolean frameMbsOnly = reader.readBit();
        // Without frame_mbs_only a map unit covers a field pair, so the frame is twice as tall as
        // the map unit count alone suggests.
        int frameHeightFactor = frameMbsOnly ? 1 : 2;
        if (!frameMbsOnly) {
            reader.readBit(); // mb_adaptive_frame_field_flag
        }
        reader.readBit(); // direct_8x8_inference_flag

        int width = widthInMbs * 16;
        // Example: 68 map units with frame_mbs_only give 1 * 68 * 16 = 1088 rows before cropping.
        int height = frameHeightFactor * heightInMapUnits * 16;
        if (reader.readBit()) { // frame_cropping_flag
            // Crop offsets count in chroma sample units. With separate colour planes (type 0) they
            // count luma pixels, with 2 rows per unit for interlaced video. 4:2:0 doubles both
            // units, 4:2:2 only the horizontal one, and 4:4:4 neither.
            int chromaArrayType = separateColourPlane ? 0 : chromaFormatIdc;
            int cropUnitX = 1;
            int cropUnitY = frameHeightFactor;
            if (chromaArrayType != 0) {
                cropUnitX = chromaArrayType == 3 ? 1 : 2;
                cropUnitY *= chromaArrayType == 1 ? 2 : 1;
            }
            // Offsets come as left, right, top, bottom. Example: progressive 4:2:0 with 1088 rows
            // and a bottom offset of 4 gives 1088 - 4 * 2 = 1080.
            width -= (reader.readUnsignedExpGolomb() + reader.readUnsignedExpGolomb()) * cropUnitX;
            height -= (reader.readUnsignedExpGolomb() + reader.readUnsignedExpGolomb()) * cropUnitY;
        }

        float pixelWidthHeightRatio = 1.0f;
        // The && short-circuits, so aspect_ratio_info_present_flag is read only when VUI is
        // present. If either flag is 0, the ratio stays 1.0.
        if (reader.readBit() && reader.readBit()) { // vui_parameters_present, aspect_ratio_info
            int aspectRatioIdc = reader.readBits(8);
            if (aspectRatioIdc == EXTENDED_SAR) {
                int sarWidth = reader.readBits(16);
                int sarHeight = reader.readBits(16);
                // A zero side means the ratio is unspecified; 1.0 is kept, and no division by zero
                // can happen.
                if (sarWidth != 0 && sarHeight != 0) {
                    pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc < SAMPLE_ASPECT_RATIOS.length) {
                int[] sar = SAMPLE_ASPECT_RATIOS[aspectRatioIdc];
                // Example: aspect_ratio_idc 2 gives 12 / 11, about 1.09.
                pixelWidthHeightRatio = (float) sar[0] / sar[1];
            }
        }
        return new SpsData(width, height, pixelWidthHeightRatio);
    }

    // Drops each emulation prevention byte, the 03 of 00 00 03.
    private static byte[] unescape(byte[] data, int offset, int limit) {
        // Sized for the whole input, since dropping bytes only shortens the data; each dropped
        // byte leaves one zero byte at the end of the array.
        byte[] out = new byte[limit - offset];
        int length = 0;
        int zeros = 0;
        for (int i = offset; i < limit; i++) {
            // zeros counts consecutive zero bytes copied so far. A 3 after two of them is dropped
            // and the count restarts, so in 00 00 03 00 00 03 both 03 bytes go.
            if (zeros >= 2 && data[i] == 3) {
                zeros = 0;
                continue;
            }
            zeros = data[i] == 0 ? zeros + 1 : 0;
            out[length++] = data[i];
        }
        return out;
    }

    private boolean readBit() {
        return readBits(1) == 1;
    }

    private int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            // The byte index is bitPosition / 8 and the bit inside it counts from the top; for
            // example, bitPosition 10 reads the 0x20 bit of byte 1.
            int bit = (rbsp[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
        }
        return value;
    }

    /**
     * Counts zero bits up to the first 1, then reads that many suffix bits to get codeNum =
     * 2^zeros - 1 + suffix. Example: the bits 00101 have two zeros and suffix 01, giving 3 + 1 =
     * 4.
     */
    private int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + readBits(leadingZeros);
    }

    private int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        // Maps codeNum 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
        return (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }

    /**
     * Decodes a delta-coded scaling list only to move past it. Once nextScale reaches 0, no more
     * deltas are read and the remaining entries repeat lastScale, so the number of bits consumed
     * depends on the values themselves.
     */
    private void skipScalingList(int size) {
        int lastScale = 8;
        int nextScale = 8;
        for (int j = 0; j < size; j++) {
            if (nextScale != 0) {
                // Adding 256 before the modulo keeps the result in 0 to 255 for negative deltas;
                // for example, lastScale 8 and delta -8 give 0, which ends the deltas.
                nextScale = (lastScale + readSignedExpGolomb() + 256) % 256;
            }
            lastScale = nextScale == 0 ? lastScale : nextScale;
        }
    }
}
