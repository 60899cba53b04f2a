package model

/** A suggestion row of the result screen: icon, title, description, button text; flag as given. */
class ResultFunctionModel(val icon: Int, val title: String, val desc: String, val buttonText: String, var isChecked: Boolean)
