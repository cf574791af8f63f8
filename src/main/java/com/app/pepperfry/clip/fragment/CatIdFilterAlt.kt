package com.app.pepperfry.clip.fragment

import com.app.pepperfry.clip.models.FilterRequestModel

// ========== CatIdFilterAlt ==========
val catIdFilterAlt: (FilterRequestModel) -> Boolean = { fieldItem ->
    when (fieldItem.field) {
        "cat_id" -> false
        else -> true
    }
}
