/* Stand-in for the native libraries App loads (msaoaidsec, cpuinfo-libs): the build links this
   empty file into lib<name>.so so System.loadLibrary succeeds on a JVM. */
