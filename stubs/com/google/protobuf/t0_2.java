// Stand-in for protobuf-javalite's Parser under its shortened name.
package com.google.protobuf;

public interface t0_2 extends Parser {
}
