/*
 * Checks that AvcDecoderConfigRecord.parse, reading from a ByteReader over hex bytes, gets the NAL
 * length size, keeps the parameter sets as NAL units and derives width, height and pixel aspect
 * ratio from the SPS. assertPicture bundles the three picture checks, and the last test varies
 * single bytes of the shared record to reach the two-byte length case, the defaults used when
 * there is no SPS, and both failures.
 */
package video.avc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.HexFormat;

import media.ParserException;

import org.junit.Test;

import util.ByteReader;

/**
 * Records from x264 through ffmpeg's mp4 muxer, except where a test says otherwise.
 */
public class AvcDecoderConfigRecordTest {

    private static final String HIGH_1080P = "01640028ffe1001b67640028acd940780227e5c044000003000400000300c83c60c658"
            + "01000668ebe3cb22c0fdf8f800";

    private static byte[] hex(String hex) {
        return HexFormat.of().parseHex(hex);
    }

    private static AvcDecoderConfigRecord parse(String hex) throws ParserException {
        return AvcDecoderConfigRecord.parse(new ByteReader(hex(hex)));
    }

    /**
     * The ratio is compared within 1e-6 because ratios such as 16/11 have no exact float value.
     */
    private static void assertPicture(String hex, int width, int height, float ratio) throws ParserException {
        AvcDecoderConfigRecord record = parse(hex);
        assertEquals(width, record.width);
        assertEquals(height, record.height);
        assertEquals(ratio, record.pixelAspectRatio, 1e-6f);
    }

    @Test
    public void parsesParameterSetsAndPicture() throws ParserException {
        AvcDecoderConfigRecord record = parse(HIGH_1080P);
        assertEquals(4, record.nalLengthSize);
        assertEquals(2, record.nalUnits.size());
        // Each expected unit is a parameter set from HIGH_1080P with a 00 00 00 01 start code in
        // front of it.
        assertArrayEquals(hex("0000000167640028acd940780227e5c044000003000400000300c83c60c658"),
                (byte[]) record.nalUnits.get(0));
        assertArrayEquals(hex("0000000168ebe3cb22c0"), (byte[]) record.nalUnits.get(1));
        // 1088 coded lines cropped to 1080.
        assertEquals(1920, record.width);
        assertEquals(1080, record.height);
        assertEquals(1.0f, record.pixelAspectRatio, 0f);
    }

    @Test
    public void cropsByChromaFormatAndFieldCoding() throws ParserException {
        // Interlaced: 34 map units of two macroblock rows each.
        assertPicture("01640028ffe1001a67640028acd94078044fde0220000003002000000643e2c5b2c0"
                + "01000668fba3cb22c0fdf8f800", 1920, 1080, 1.0f);
        // 4:4:4, where a crop unit is one line.
        assertPicture("01f40028ffe1001b67f40028919b280f0044fc4e0220000003002000000641e30632c0"
                + "01000668ebe3c44844fff8f800", 1920, 1080, 1.0f);
    }

    @Test
    public void sampleAspectRatioFromTableOrExtended() throws ParserException {
        // Main profile 720x576 with 16:11 from table E-1.
        assertPicture("014d401effe10018674d401eeca05a09360820000003002000000641e2c5b2c0"
                + "01000568ebe3cb20", 720, 576, 16f / 11);
        // Baseline 640x480 with Extended_SAR 5:4.
        assertPicture("0142c01effe1001c6742c01ed900a03dbff000500041000003000100000300320f162e48"
                + "01000568cb83cb20", 640, 480, 1.25f);
    }

    @Test
    public void skipsScalingListsAndCycleOffsets() throws ParserException {
        // Written by hand from section 7.3.2.1.1: High profile with two scaling lists, picture
        // order count type 1 and an offset so large that its zero bits need an emulation prevention
        // byte; 1280x720, sample aspect ratio 4:3 from table E-1.
        assertPicture("0164001fffe1001e6764001fada492492492490211500000030008000c0e6999a014016ec3a0"
                + "01000468ebe3cb", 1280, 720, 4f / 3);
    }

    @Test
    public void lengthSizeAndErrors() throws ParserException {
        // The same record with two-byte NAL lengths parses the same SPS.
        AvcDecoderConfigRecord twoBytes = parse("01640028fd" + HIGH_1080P.substring(10));
        // Only the fifth byte changes, from ff to fd; its low two bits hold the length size minus
        // one, so 0xfd & 3 = 1 gives 2, where 0xff gives 4.
        assertEquals(2, twoBytes.nalLengthSize);
        assertEquals(1080, twoBytes.height);

        // The SPS count byte e0 has zero in its low five bits, so only the single PPS is read and
        // the picture fields stay at -1, -1 and 1.0.
        AvcDecoderConfigRecord noSps = parse("01640028ffe001000468ebe3cb");
        assertEquals(1, noSps.nalUnits.size());
        assertEquals(-1, noSps.width);
        assertEquals(-1, noSps.height);
        assertEquals(1.0f, noSps.pixelAspectRatio, 0f);

        // Sixty hex digits make 30 bytes, but the 8-byte header plus the 27-byte SPS needs 35, so
        // the input ends inside the SPS.
        assertThrows(ParserException.class, () -> parse(HIGH_1080P.substring(0, 60)));
        // fe gives a length size of 3 (0xfe & 3 = 2), which the test expects to fail with
        // IllegalStateException rather than ParserException.
        assertThrows(IllegalStateException.class, () -> parse("01640028fe" + HIGH_1080P.substring(10)));
    }
}
