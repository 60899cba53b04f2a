package model

/** A suggestion row of the result screen: icon, title, description, button text; flag as given. Equal by value: the result page finds each row by its place in another list. */
data class ResultFunctionModel(val icon: Int, val title: String, val desc: String, val buttonText: String, var isChecked: Boolean)
