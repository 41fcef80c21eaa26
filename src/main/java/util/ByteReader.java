/*
 * Sequential big-endian reader over a byte array whose public cursor every read advances.
 * skipBytes moves the cursor without a bounds check, so an overrun only shows up on the next read.
 */
package util;

/**
 * Big-endian reader over a byte array. Reading past the end throws
 * ArrayIndexOutOfBoundsException.
 */
public final class ByteReader {

    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates the left read first, so the first byte becomes the high byte; bytes 0x12
        // 0x34 give 0x1234.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }
}
