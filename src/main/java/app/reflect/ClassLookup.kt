package app.reflect

import app.clear.reflect.GenericTypes

object ClassLookup {

    fun getTypeClass(obj: Any): Class<*> = GenericTypes.argumentClass(obj)
}
