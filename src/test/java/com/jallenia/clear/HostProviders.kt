package com.jallenia.clear

import com.android.providers.media.MediaProvider
import org.robolectric.Robolectric

/** Registers the media store stand-in (authority "media") with the running Robolectric sandbox. */
fun registerMediaStore(): MediaProvider = Robolectric.setupContentProvider(MediaProvider::class.java, "media")
