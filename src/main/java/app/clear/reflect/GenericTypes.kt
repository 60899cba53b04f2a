package app.clear.reflect

import java.lang.reflect.ParameterizedType

object GenericTypes {

    /** The class given as the first type argument of the object's generic superclass. */
    fun argumentClass(obj: Any): Class<*> {
        val type = (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return (if (type is ParameterizedType) type.rawType else type) as Class<*>
    }
}
