// Stand-in for protobuf-javalite's GeneratedMessageLite.DefaultInstanceBasedParser under its
// shortened name: the messages create and keep it as their parser; parsing is Schema's.
package com.google.protobuf;

/**
 * No parse methods here.
 */
public final class s_2 implements Parser {
}
