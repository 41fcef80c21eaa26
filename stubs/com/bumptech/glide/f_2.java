// Stand-in for the shrunk class that holds the NAL start code AvcDecoderConfigRecord puts before
// each unit; not served under this name. Written from its caller.
package com.bumptech.glide;

public final class f_2 {

    public static byte[] e = {0, 0, 0, 1};
}
