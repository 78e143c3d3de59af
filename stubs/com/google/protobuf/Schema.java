// Stand-in for protobuf-javalite's Schema: the proto3 wire codec of one message class.
// The messages give an empty info string, so the field table is read from the message itself:
// the objects array of d(BUILD_MESSAGE_INFO) lists the oneof value and case fields, the has-bits
// field, then one entry per field in field-number order (a Java field name, or a Class for a oneof
// member), which is zipped with the class's *_FIELD_NUMBER constants sorted ascending. A field's
// type is its Java type (int, long, boolean, String, ByteString, a message); a repeated field's
// element type is the parameter of the message's static add<Field>(message, element) method.
package com.google.protobuf;

import com.google.crypto.tink.shaded.protobuf.d_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public final class Schema {
    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int LENGTH_DELIMITED = 2;
    private static final int FIXED32 = 5;

    private static final int INT = 0;
    private static final int LONG = 1;
    private static final int BOOL = 2;
    private static final int STRING = 3;
    private static final int BYTES = 4;
    private static final int MESSAGE = 5;
    private static final int ENUM = 6;

    /** One proto field: field is null for a oneof member, type is the message or element class. */
    private static final class FieldInfo {
        final int number;
        final Field field;
        final Class<?> type;
        final int kind;
        final boolean repeated;
        final int hasBit;

        FieldInfo(int number, Field field, Class<?> type, int kind, boolean repeated, int hasBit) {
            this.number = number;
            this.field = field;
            this.type = type;
            this.kind = kind;
            this.repeated = repeated;
            this.hasBit = hasBit;
        }

        /** Wire type as written; a repeated enum is packed. */
        int wireType() {
            return kind >= STRING && kind <= MESSAGE || repeated ? LENGTH_DELIMITED : VARINT;
        }
    }

    private final TreeMap<Integer, FieldInfo> fields = new TreeMap<>();
    private Field oneofValue;
    private Field oneofCase;
    private Field hasBits;

    Schema(GeneratedMessageLite defaultInstance) {
        Class<?> type = defaultInstance.getClass();
        Object[] objects = ((RawMessageInfo) defaultInstance.d(GeneratedMessageLite.BUILD_MESSAGE_INFO)).objects;
        try {
            List<Integer> numbers = new ArrayList<>();
            for (Field constant : type.getFields()) {
                if (Modifier.isStatic(constant.getModifiers()) && constant.getName().endsWith("_FIELD_NUMBER")) {
                    numbers.add(constant.getInt(null));
                }
            }
            Collections.sort(numbers);
            List<Object> entries = new ArrayList<>();
            for (int i = 0; i < objects.length; i++) {
                if (objects[i] instanceof Class) {
                    entries.add(objects[i]);
                    continue;
                }
                Field field = declaredField(type, (String) objects[i]);
                if (field.getType() == Object.class) {
                    oneofValue = field;
                    oneofCase = declaredField(type, (String) objects[++i]);
                } else if (field.getName().startsWith("bitField")) {
                    hasBits = field;
                } else {
                    entries.add(field);
                }
            }
            if (entries.size() != numbers.size()) {
                throw new IllegalStateException(type.getName() + ": " + entries.size() + " fields but "
                        + numbers.size() + " *_FIELD_NUMBER constants");
            }
            int nextBit = 1;
            for (int k = 0; k < entries.size(); k++) {
                int number = numbers.get(k);
                if (entries.get(k) instanceof Class) {
                    // A oneof member is always read and written as a message here, while the
                    // library's oneofs also hold scalars, strings and bytes.
                    fields.put(number, new FieldInfo(number, null, (Class<?>) entries.get(k), MESSAGE, false, 0));
                    continue;
                }
                Field field = (Field) entries.get(k);
                if (List.class.isAssignableFrom(field.getType())) {
                    Class<?> element = elementType(type, field);
                    fields.put(number, new FieldInfo(number, field, element, kindOf(element, field), true, 0));
                    continue;
                }
                int kind = kindOf(field.getType(), field);
                int hasBit = 0;
                if (kind == MESSAGE && hasBits != null) {
                    hasBit = nextBit;
                    nextBit <<= 1;
                }
                fields.put(number, new FieldInfo(number, field, field.getType(), kind, false, hasBit));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + ": " + e, e);
        }
    }

    private static Field declaredField(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static int kindOf(Class<?> type, Field field) {
        if (type == int.class) {
            return INT;
        } else if (type == long.class) {
            return LONG;
        } else if (type == boolean.class) {
            return BOOL;
        } else if (type == String.class) {
            return STRING;
        } else if (ByteString.class.isAssignableFrom(type)) {
            return BYTES;
        } else if (GeneratedMessageLite.class.isAssignableFrom(type)) {
            return MESSAGE;
        } else if (type.isEnum() && Internal.EnumLite.class.isAssignableFrom(type)) {
            return ENUM;
        }
        // Float, double and map fields throw here, while the library encodes them.
        throw new IllegalStateException(field + ": unsupported type " + type.getName());
    }

    /** The element parameter of the static add<Field>(message, element) method. */
    private static Class<?> elementType(Class<?> type, Field field) {
        String name = field.getName().substring(0, field.getName().length() - 1);
        String adder = "add" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : type.getDeclaredMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.getName().equals(adder) && parameters.length == 2 && !Iterable.class.isAssignableFrom(parameters[1])) {
                return parameters[1];
            }
        }
        throw new IllegalStateException(field + ": no " + adder + "(message, element) tells the element type");
    }

    private Object valueOf(GeneratedMessageLite message, FieldInfo f) throws IllegalAccessException {
        if (f.field != null) {
            return f.field.get(message);
        }
        return oneofCase.getInt(message) == f.number ? oneofValue.get(message) : null;
    }

    byte[] toByteArray(GeneratedMessageLite message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (FieldInfo f : fields.values()) {
                Object value = valueOf(message, f);
                if (!f.repeated) {
                    // proto3: a scalar at its default is not written; a set message always is.
                    if (value != null && (f.kind == MESSAGE || !isDefault(f.kind, value))) {
                        writeValue(out, f.number, f.kind, value);
                    }
                } else if (f.kind == ENUM) {
                    if (!((List<?>) value).isEmpty()) {
                        ByteArrayOutputStream packed = new ByteArrayOutputStream();
                        for (Object element : (List<?>) value) {
                            writeVarint(packed, ((Internal.EnumLite) element).getNumber());
                        }
                        writeVarint(out, f.number << 3 | LENGTH_DELIMITED);
                        writeLengthDelimited(out, packed.toByteArray());
                    }
                } else {
                    // Each element takes its own tag, so repeated int, long and bool are written
                    // unpacked here, where the library packs them in proto3.
                    for (Object element : (List<?>) value) {
                        writeValue(out, f.number, f.kind, element);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static boolean isDefault(int kind, Object value) {
        switch (kind) {
            case STRING:
                return ((String) value).isEmpty();
            case BYTES:
                return ((ByteString) value).bytes.length == 0;
            default:
                return varintOf(value) == 0;
        }
    }

    private static long varintOf(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return ((Number) value).longValue();
    }

    private static void writeValue(ByteArrayOutputStream out, int number, int kind, Object value) {
        if (kind == INT || kind == LONG || kind == BOOL) {
            writeVarint(out, number << 3 | VARINT);
            writeVarint(out, varintOf(value));
            return;
        }
        writeVarint(out, number << 3 | LENGTH_DELIMITED);
        if (kind == STRING) {
            writeLengthDelimited(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (kind == BYTES) {
            writeLengthDelimited(out, ((ByteString) value).bytes);
        } else {
            writeLengthDelimited(out, ((GeneratedMessageLite) value).toByteArray());
        }
    }

    /** Base-128 varint; a negative int32 is sign-extended to ten bytes, as proto3 writes it. */
    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeLengthDelimited(ByteArrayOutputStream out, byte[] bytes) {
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /** Reads the fields in bytes[offset, end) into message; unknown fields are skipped. */
    public void mergeFrom(GeneratedMessageLite message, byte[] bytes, int offset, int end, d_2 registers) throws IOException {
        // The registers argument is unused here, unlike the library's schema, which decodes
        // through it.
        Reader in = new Reader(bytes, offset, end);
        try {
            while (in.pos < end) {
                int tag = (int) in.varint();
                int wireType = tag & 7;
                if (tag >>> 3 == 0) {
                    throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
                }
                FieldInfo f = fields.get(tag >>> 3);
                // Only a repeated enum is accepted both packed and unpacked here; the library
                // takes either form for every packable repeated scalar.
                if (f != null && (wireType == f.wireType() || f.kind == ENUM && wireType == VARINT)) {
                    read(message, f, wireType, in);
                } else {
                    // Unknown fields are dropped here and never written back; the library keeps
                    // them with the message.
                    in.skip(wireType);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void read(GeneratedMessageLite message, FieldInfo f, int wireType, Reader in) throws IOException, ReflectiveOperationException {
        if (f.field == null) {
            // A oneof member replaces another member, and merges into a repeat of itself.
            Object current = valueOf(message, f);
            GeneratedMessageLite member = current != null ? (GeneratedMessageLite) current : newMessage(f.type);
            mergeMessage(member, in);
            oneofValue.set(message, member);
            oneofCase.setInt(message, f.number);
        } else if (f.repeated) {
            z_2 list = (z_2) f.field.get(message);
            if (!((AbstractProtobufList) list).d) {
                list = list.a(Math.max(10, list.size() * 2));
                f.field.set(message, list);
            }
            if (f.kind == ENUM && wireType == LENGTH_DELIMITED) {
                int length = in.length();
                Reader packed = new Reader(in.bytes, in.pos, in.pos + length);
                in.pos += length;
                while (packed.pos < packed.end) {
                    list.add(enumOf(f.type, (int) packed.varint()));
                }
            } else if (f.kind == ENUM) {
                list.add(enumOf(f.type, (int) in.varint()));
            } else if (f.kind == MESSAGE) {
                GeneratedMessageLite element = newMessage(f.type);
                mergeMessage(element, in);
                list.add(element);
            } else {
                list.add(f.kind == STRING ? in.string() : new g_2(in.bytes()));
            }
        } else if (f.kind == INT) {
            f.field.setInt(message, (int) in.varint());
        } else if (f.kind == LONG) {
            f.field.setLong(message, in.varint());
        } else if (f.kind == BOOL) {
            f.field.setBoolean(message, in.varint() != 0);
        } else if (f.kind == STRING) {
            f.field.set(message, in.string());
        } else if (f.kind == BYTES) {
            f.field.set(message, new g_2(in.bytes()));
        } else {
            Object current = f.field.get(message);
            GeneratedMessageLite child = current != null ? (GeneratedMessageLite) current : newMessage(f.type);
            mergeMessage(child, in);
            f.field.set(message, child);
            if (f.hasBit != 0) {
                hasBits.setInt(message, hasBits.getInt(message) | f.hasBit);
            }
        }
    }

    private static GeneratedMessageLite newMessage(Class<?> type) {
        return GeneratedMessageLite.defaultInstanceOf(type).j();
    }

    private static void mergeMessage(GeneratedMessageLite message, Reader in) throws IOException {
        int length = in.length();
        Protobuf.c.schemaFor(message.getClass()).mergeFrom(message, in.bytes, in.pos, in.pos + length, null);
        in.pos += length;
    }

    /** An open enum: a number without a constant reads as UNRECOGNIZED. */
    private static Object enumOf(Class<?> type, int number) throws ReflectiveOperationException {
        Object value = type.getMethod("forNumber", int.class).invoke(null, number);
        // The number itself is lost once it becomes UNRECOGNIZED here, where the library keeps the
        // raw number.
        return value != null ? value : type.getField("UNRECOGNIZED").get(null);
    }

    /** makeImmutable: the message's lists, and those of its messages, become read-only. */
    public void b(GeneratedMessageLite message) {
        try {
            for (FieldInfo f : fields.values()) {
                Object value = valueOf(message, f);
                if (f.repeated) {
                    ((AbstractProtobufList) value).d = false;
                    if (f.kind == MESSAGE) {
                        for (Object element : (List<?>) value) {
                            Protobuf.c.schemaFor(element.getClass()).b((GeneratedMessageLite) element);
                        }
                    }
                } else if (f.kind == MESSAGE && value != null) {
                    Protobuf.c.schemaFor(value.getClass()).b((GeneratedMessageLite) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A cursor over bytes[pos, end); reading past end is a truncated message. */
    private static final class Reader {
        final byte[] bytes;
        int pos;
        final int end;

        Reader(byte[] bytes, int pos, int end) {
            this.bytes = bytes;
            this.pos = pos;
            this.end = end;
        }

        long varint() throws InvalidProtocolBufferException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw InvalidProtocolBufferException.d();
                }
                byte b = bytes[pos++];
                result |= (long) (b & 0x7F) << shift;
                if (b >= 0) {
                    return result;
                }
            }
            throw new InvalidProtocolBufferException("Protocol message contained a malformed varint.");
        }

        int length() throws InvalidProtocolBufferException {
            long length = varint();
            if (length < 0 || length > end - pos) {
                throw InvalidProtocolBufferException.d();
            }
            return (int) length;
        }

        byte[] bytes() throws InvalidProtocolBufferException {
            int length = length();
            pos += length;
            return Arrays.copyOfRange(bytes, pos - length, pos);
        }

        String string() throws InvalidProtocolBufferException {
            // Invalid UTF-8 becomes U+FFFD here, where the library rejects it in a proto3 string
            // field.
            return new String(bytes(), StandardCharsets.UTF_8);
        }

        void skip(int wireType) throws InvalidProtocolBufferException {
            switch (wireType) {
                case VARINT:
                    varint();
                    return;
                case FIXED64:
                    advance(8);
                    return;
                case LENGTH_DELIMITED:
                    advance(length());
                    return;
                case FIXED32:
                    advance(4);
                    return;
                default:
                    throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type " + wireType + ".");
            }
        }

        private void advance(int count) throws InvalidProtocolBufferException {
            if (count > end - pos) {
                throw InvalidProtocolBufferException.d();
            }
            pos += count;
        }
    }
}
