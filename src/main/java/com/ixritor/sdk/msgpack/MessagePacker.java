/*
 * Encodes Java values as MessagePack bytes by checking the runtime type: pack writes one value's
 * type marker and payload to a DataOutputStream, picking the smallest marker that fits the value
 * or its length. It calls itself for each list element and for each map key and value, so nested
 * structures come out depth-first. packToBytes runs pack against an in-memory stream and returns
 * the collected bytes. No state is shared between calls, and map entries are written in the map's
 * own iteration order.
 */
package com.ixritor.sdk.msgpack;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Minimal MessagePack encoder for null, Boolean, Number, String,
 * byte[], ByteBuffer, List and Map values.
 */
public class MessagePacker {

    /**
     * Pack an Object to MessagePack binary
     * @param data the object to pack
     * @param out the output stream
     */
    @SuppressWarnings("unchecked")
    public static void pack(Object data, DataOutputStream out) throws IOException {
        // The branches are tested in order, so only values that are not null, Boolean, Number,
        // String, byte[], ByteBuffer, List or Map reach the final exception.
        if (data == null) {
            // nil
            out.write(0xc0);
        } else if (data instanceof Boolean) {
            // bool
            out.write(((Boolean) data) ? 0xc3 : 0xc2);
        } else if (data instanceof Number) {
            // numbers
            if (data instanceof Float) {
                // Float and Double keep their own widths (5 and 9 bytes in total) and return early
                // to skip the integer path; every other Number is reduced to a long by longValue.
                out.write(0xca);
                out.writeFloat(((Float) data).floatValue());
                return;
            } else if (data instanceof Double) {
                out.write(0xcb);
                out.writeDouble(((Double) data).doubleValue());
                return;
            }

            long value = ((Number) data).longValue();
            if (value >= 0) {
                // Non-negative values take the narrowest unsigned form; for example 200 is above
                // 127, so it becomes 0xcc then 0xc8, and 70000 is above 0xffff, so it takes the
                // uint 32 form.
                if (value <= 127) {
                    // fixint
                    out.write((int) value);
                } else if (value <= 0xff) {
                    // uint 8
                    out.write(0xcc);
                    out.write((int) value);
                } else if (value <= 0xffff) {
                    // uint 16
                    out.write(0xcd);
                    // writeShort and writeInt emit big-endian bytes, which is the order
                    // MessagePack uses; the int cast keeps the low bits, so 0xffff or 0xffffffff
                    // still comes out as all-one bytes.
                    out.writeShort((int) value);
                } else if (value <= 0xffffffffL) {
                    // uint 32
                    out.write(0xce);
                    out.writeInt((int) value);
                } else {
                    // uint 64
                    out.write(0xcf);
                    out.writeLong(value);
                }
            } else {
                // Negative values take the narrowest signed form: -5 is within the fixint range
                // and is written as its low byte 0xfb, while -100 is below -32 and becomes 0xd0
                // followed by 0x9c.
                if (value >= -32) {
                    // negative fixint
                    out.write(0xff & (int) value);
                } else if (value >= Byte.MIN_VALUE) {
                    // int 8
                    out.write(0xd0);
                    out.write((int) value);
                } else if (value >= Short.MIN_VALUE) {
                    // int 16
                    out.write(0xd1);
                    out.writeShort((int) value);
                } else if (value >= Integer.MIN_VALUE) {
                    // int 32
                    out.write(0xd2);
                    out.writeInt((int) value);
                } else {
                    // int 64
                    out.write(0xd3);
                    out.writeLong(value);
                }
            }
        } else if (data instanceof String || data instanceof byte[] || data instanceof ByteBuffer) {
            byte[] bytes;

            if (data instanceof String) {
                // The length is counted in UTF-8 bytes rather than chars, so the header matches
                // the payload that follows.
                bytes = ((String) data).getBytes("UTF-8");
            } else if (data instanceof byte[]) {
                bytes = (byte[]) data;
            } else {
                ByteBuffer bb = (ByteBuffer) data;
                if (bb.hasArray()) {
                    // duplicate has its own position, so reading the remaining bytes from it
                    // leaves the caller's buffer position unchanged.
                    bytes = new byte[bb.remaining()];
                    bb.duplicate().get(bytes);
                } else {
                    // copy the whole buffer, from index zero up to its capacity
                    bytes = new byte[bb.capacity()];
                    ((Buffer) bb).position(0);
                    ((Buffer) bb).limit(bb.capacity());
                    bb.get(bytes);
                }
            }

            // Only the byte count decides the header: 31 bytes fit into the fixstr marker as
            // 0xa0|31 = 0xbf, while 32 bytes need 0xda plus a two-byte length.
            if (bytes.length <= 31) {
                // fixstr
                out.write(0xa0 | bytes.length);
            } else if (bytes.length <= 0xffff) {
                // str16
                out.write(0xda);
                out.writeShort(bytes.length);
            } else {
                // str32
                out.write(0xdb);
                out.writeInt(bytes.length);
            }

            out.write(bytes);
        } else if (data instanceof List) {
            List<Object> list = (List<Object>) data;

            // Lists use the same pattern with a limit of 15 for fixarray; for example, 3 elements
            // give the single byte 0x93, and each element is then packed in turn.
            if (list.size() <= 15) {
                // fixarray
                out.write(0x90 | list.size());
            } else if (list.size() <= 0xffff) {
                // array16
                out.write(0xdc);
                out.writeShort(list.size());
            } else {
                // array 32
                out.write(0xdd);
                out.writeInt(list.size());
            }

            for (Object aData : list) {
                pack(aData, out);
            }
        } else if (data instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) data;

            // The map header counts entries, not keys plus values, and each entry is written as
            // its key followed by its value.
            if (map.size() <= 15) {
                // fixmap
                out.write(0x80 | map.size());
            } else if (map.size() <= 0xffff) {
                // map16
                out.write(0xde);
                out.writeShort(map.size());
            } else {
                // map32
                out.write(0xdf);
                out.writeInt(map.size());
            }

            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                pack(entry.getKey(), out);
                pack(entry.getValue(), out);
            }
        } else {
            throw new IllegalArgumentException("FZmsp03 " + data.getClass().getCanonicalName());
        }
    }

    public static byte[] packToBytes(Object data) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        try {
            // The IOException that pack declares is rethrown unchecked, so callers of packToBytes
            // need no throws clause.
            pack(data, new DataOutputStream(stream));
        } catch (IOException e) {
            throw new RuntimeException("FZmsp01", e);
        }

        // Returns a copy of every byte written, headers included.
        return stream.toByteArray();
    }
}
