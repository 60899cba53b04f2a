/*
 * Three plain constants with no properties or behavior of their own.
 */
package com.ralterix.android.tools.webutil

enum class WebViewEnum {
    AIR, TEMPERATURE, TYPHOON
}
