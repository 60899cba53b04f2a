/*
 * Picks DefaultDecoration's gaps: below each item, right of each item, or in a grid.
 */
package com.jallenia.clear.view.decoration

enum class DividerStyle { HORIZONTAL, VERTICAL, GRID }
