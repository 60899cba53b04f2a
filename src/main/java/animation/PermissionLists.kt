package animation

object PermissionLists {

    fun asArrayList(permissions: Array<String>): ArrayList<String> = arrayListOf(*permissions)
}
