package com.ralterix.android.tools.base

/** Where a tools view model gets its data from. */
open class BaseRepository<T>
