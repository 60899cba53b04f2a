package com.jallenia.clear.ui.activity

import app.clean.callback.DeleteEmptyFolderCoroutine
import app.clean.callback.RootCacheDeleteCoroutine
import kotlinx.coroutines.flow.FlowCollector

/** Deletes the stored root-folder junk, emitting each file's size; total paces the deletion. */
suspend fun FlowCollector<Long>.DeleteRootCacheTask(context: RootCleanActivity, total: Int) =
    RootCacheDeleteCoroutine(context, total)(this)

/** A failed root clean ends like a finished one: the state is reset and the result opens. */
suspend fun DeleteRootCacheErrorTask(activity: RootCleanActivity) = DeleteRootCacheFlow(activity)()

/** Deletes the stored empty folders, emitting how many are done. */
suspend fun FlowCollector<Int>.DeleteEmptyFolderTask(context: RootCleanActivity) =
    with(DeleteEmptyFolderCoroutine) { context.invoke(this@DeleteEmptyFolderTask) }

/** A failed empty-folder clean needs nothing more: onCompletion still opens the result. */
@Suppress("UNUSED_PARAMETER")
fun DeleteEmptyFolderErrorTask(activity: RootCleanActivity) {}

/** The folder count line of the clean screen. */
val com.jallenia.clear.databinding.ActivityRootCleanBinding.countText get() = d
