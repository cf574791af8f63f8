package com.app.pepperfry.recentlyviewed.fragment

import android.os.Bundle
import com.app.pepperfry.common.model.ClickAdditionalInfo
import com.app.pepperfry.common.navigation.NavigationManager

// The screen's calls in the form its lines make them: by parameter name, and the bundle and click details left out
// when there are none.

fun NavigationManager.navigate(link: String, bundle: Bundle? = null, clickAdditionalInfo: ClickAdditionalInfo? = null): Unit =
    navigate(link, bundle, clickAdditionalInfo)

/** The click's details: its page (clickType), the total before it (offset) and its position. */
fun ClickAdditionalInfo(clickType: Int, offset: Int, position: Int): ClickAdditionalInfo =
    com.app.pepperfry.common.model.ClickAdditionalInfo(clickType, offset, position)
