// Stand-in for protobuf-javalite's ArrayDecoders.Registers, which the shrinker merged into one
// class with the app's BLE frame assembler: the parse path only creates it and hands it on.
// The assembler part (c, accept, reset) is the app's own: it joins the Mac's tx notifications,
// each an 8-byte big-endian header (frame length, chunk index, chunk count) and a body, into frames.
package com.google.crypto.tink.shaded.protobuf;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * This stub has none of the int1, long1, object1 or extensionRegistry fields of
 * protobuf-javalite's ArrayDecoders.Registers.
 */
public class d_2 {
    /** Bodies of the frame being assembled, by chunk index. */
    public HashMap<Integer, byte[]> c;
    private int length = -1;
    private int count;

    public d_2() {
    }

    /** Returns the whole frame once its last chunk arrived, else null; throws on a malformed chunk. */
    public synchronized byte[] accept(byte[] chunk) {
        if (chunk.length < 8) {
            throw new IllegalArgumentException("chunk shorter than its header: " + chunk.length);
        }
        ByteBuffer header = ByteBuffer.wrap(chunk);
        int total = header.getInt();
        int index = header.getShort() & 0xFFFF;
        int chunks = header.getShort() & 0xFFFF;
        if (total < 0 || chunks == 0 || index >= chunks) {
            throw new IllegalArgumentException("bad chunk header index=" + index + " count=" + chunks + " length=" + total);
        }
        // A first chunk, or one of another frame, starts a new frame.
        if (index == 0 || total != length || chunks != count) {
            reset();
            length = total;
            count = chunks;
        }
        c.put(index, java.util.Arrays.copyOfRange(chunk, 8, chunk.length));
        if (c.size() < count) {
            return null;
        }
        ByteBuffer frame = ByteBuffer.allocate(length);
        for (int i = 0; i < count; i++) {
            byte[] body = c.get(i);
            if (body == null || body.length > frame.remaining()) {
                reset();
                throw new IllegalArgumentException("chunks do not add up to " + total + " bytes");
            }
            frame.put(body);
        }
        reset();
        if (frame.hasRemaining()) {
            throw new IllegalArgumentException("frame short of its length " + total);
        }
        return frame.array();
    }

    /** Drops a partly assembled frame. */
    public synchronized void reset() {
        if (c != null) {
            c.clear();
        }
        length = -1;
        count = 0;
    }
}
