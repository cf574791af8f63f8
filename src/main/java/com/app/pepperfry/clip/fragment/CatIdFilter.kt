package com.app.pepperfry.clip.fragment

import com.app.pepperfry.clip.models.FilterRequestModel

// ========== CatIdFilter ==========
val catIdFilter: (FilterRequestModel) -> Boolean = { it.field != "cat_id" }
