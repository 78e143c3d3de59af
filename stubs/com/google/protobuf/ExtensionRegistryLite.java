// Stand-in for protobuf-javalite's ExtensionRegistryLite: these messages have no extensions, so
// only the empty registry exists.
package com.google.protobuf;

public final class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    private ExtensionRegistryLite() {
    }

    /** getEmptyRegistry. */
    public static ExtensionRegistryLite a() {
        return EMPTY;
    }
}
