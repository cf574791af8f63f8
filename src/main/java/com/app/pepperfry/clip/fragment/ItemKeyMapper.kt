package com.app.pepperfry.clip.fragment

import com.app.pepperfry.clip.models.FilterRequestModel

// ========== ItemKeyMapper ==========
val itemKeyMapper: (FilterRequestModel) -> String = {
    it.field + "|" + it.value.joinToString()
}
