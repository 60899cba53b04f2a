package com.jallenia.clear.ui.activity

// Type token for a list of strings
class CachedNameListType : com.google.gson.reflect.TypeToken<List<String>>()
