/*
 * Matches a FileBean against the held bean by equal path alone, ignoring its other fields.
 */
package app.clean.callback

import com.jallenia.clear.bean.FileBean

/**
 * 按路径判断是否为同一文件。
 */
class SameFileFilter(
    private val bean: FileBean
) : (FileBean) -> Boolean {
    override fun invoke(fileBean: FileBean): Boolean {
        return bean.path == fileBean.path
    }
}
