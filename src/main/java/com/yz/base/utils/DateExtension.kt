package com.yz.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date as text, e.g. "2024-05-01 08:30:00". */
fun Date.format(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern, Locale.US).format(this)
