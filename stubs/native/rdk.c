/* Stand-in for the vendor PDF SDK's native library librdk (not available): empty, so that
   System.loadLibrary("rdk") succeeds; the Java stand-in under com.zaltero does the work. */
