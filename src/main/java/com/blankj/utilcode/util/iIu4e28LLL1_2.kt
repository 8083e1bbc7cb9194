package com.blankj.utilcode.util

/** Screen width in pixels. */
object iIu4e28LLL1_2 {
    @JvmStatic
    fun IL1Iii(): Int = ScreenUtils.getScreenWidth()
}
