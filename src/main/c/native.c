/* The app's native library: MainApplication loads it with System.loadLibrary("native"). */
int native_loaded(void) { return 1; }
