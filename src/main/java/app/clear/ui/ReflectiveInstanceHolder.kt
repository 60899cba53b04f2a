package app.clear.ui

import app.reflect.ClassLookup

/**
 * instance
 * */
class ReflectiveInstanceHolder<D : InstanceBase>() {
    /**
     * instance
     * */
    @Suppress("UNCHECKED_CAST")
    private val instance: D by lazy {
        // 获得一个实例 反射实现
        ClassLookup.getTypeClass(
            this@ReflectiveInstanceHolder
        ).getDeclaredConstructor().newInstance() as D
    }
}
