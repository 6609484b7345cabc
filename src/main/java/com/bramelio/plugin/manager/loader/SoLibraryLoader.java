/*
 * Loads the native library named bramelio, returning false rather than throwing when it cannot be
 * linked.
 */
package com.bramelio.plugin.manager.loader;

public final class SoLibraryLoader {
    private static String libraryName;

    public static void initialize() {
        libraryName = "bramelio";
    }

    public static boolean load() {
        try {
            // Needs initialize first; with a null name loadLibrary throws NullPointerException,
            // which is not caught here.
            System.loadLibrary(libraryName);
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}
