package com.jallenia.clear.ui.activity

// Type token for a list of strings
class CachedPathListType : z3.a_2<List<String>>()
