package model

/** One entry of the small-tools list: the title it shows (and ToolsItemClickListener matches). */
class ToolModel(val title: String)
