package com.ralterix.android.tools.netlib

/**
 * One speed-test run: network type (0 none), latency in ms, and the download / upload speed
 * samples and final values in bit/s.
 */
class NetWorkTestSpeedBean {
    var netType = 0
    var netDelay = 0L
    val listDownloadingSpeed = ArrayList<Long>()
    val listUploadSpeed = ArrayList<Long>()
    var downloading = 0L
    var upload = 0L
}
