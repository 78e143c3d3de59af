// Stand-in for protobuf-javalite's Parser: the type of the messages' PARSER fields, which nothing
// calls (Envelope.parseFrom goes through Schema).
package com.google.protobuf;

/**
 * Empty here; the library's Parser parses.
 */
public interface Parser {
}
