/* Stand-in for the plugin's native library. */
