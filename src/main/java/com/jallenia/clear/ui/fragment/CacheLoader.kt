/*
 * Fills the fragment's file lists from three cached lists, stored under the document, text and PDF
 * keys. It appends them to displayedFiles, unticks every entry, then copies the result into
 * allFiles.
 */
package com.jallenia.clear.ui.fragment

import app.util.FileCacheManager

object CacheLoader {

    suspend fun load(fragment: DestroyFileFragment) {

        val cachedDocuments =
            FileCacheManager.getInstance().getCachedList("DOC_KEY")
        val cachedTxts = FileCacheManager.getInstance().getCachedList("TXT_KEY")
        val cachedPdfs = FileCacheManager.getInstance().getCachedList("PDF_KEY")

        fragment.displayedFiles.addAll(cachedDocuments)
        fragment.displayedFiles.addAll(cachedTxts)
        fragment.displayedFiles.addAll(cachedPdfs)

        for (file in fragment.displayedFiles) {
            file.isSelected = false
        }

        // allFiles is copied from displayedFiles after the loop, so it also gets anything
        // displayedFiles already held.
        fragment.allFiles.addAll(fragment.displayedFiles)
    }
}
