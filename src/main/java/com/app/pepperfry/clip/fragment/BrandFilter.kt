package com.app.pepperfry.clip.fragment

import com.app.pepperfry.clip.models.FilterRequestModel

// ========== BrandFilter ==========
val brandFilter: (FilterRequestModel) -> Boolean = {
    it.field != "cat_id" && it.field != "brandsname"
}
