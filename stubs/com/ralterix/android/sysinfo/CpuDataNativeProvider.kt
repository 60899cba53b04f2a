// Stand-in for the maker's CPU info reader (com.ralterix.android.sysinfo), whose native part
// (libcpuinfo-libs) is an empty library here: initialising it sets nothing up.
package com.ralterix.android.sysinfo

object CpuDataNativeProvider {
    fun initLibrary() {}
}
