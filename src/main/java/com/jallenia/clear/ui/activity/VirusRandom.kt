package com.jallenia.clear.ui.activity

import app.util.FileCacheManager

/** The files the start flow's fake virus scan runs over: the indexed apps' paths, shuffled. */
object VirusRandom {
    fun generateRandomVirusFiles(): List<String> =
        FileCacheManager.instance.getCachedList("APP_KEY").map { it.path }.shuffled()
}
