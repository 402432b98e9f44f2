/*
 * Holds the primary theme color, resolved through the application when this file's class first
 * loads.
 */
@file:JvmName("ColorUtilKt")

package com.weltafen.singa.howard.common.utils

import com.weltafen.singa.R

val kThemeColor: Int = ColorUtil.getColor(R.color.colorPrimary)
