package com.jallenia.clear.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** Plain form of the network-check screen, which only helpers that nothing starts name. */
class NetWorkLibActivity : AppCompatActivity()
