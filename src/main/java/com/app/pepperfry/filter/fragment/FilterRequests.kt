package com.app.pepperfry.filter.fragment

/** FilterRequestModel as the filter screen creates it: by field, operator and order, its values added after. */
fun FilterRequestModel(field: String?, operator: String?, fieldOrder: Int?): com.app.pepperfry.clip.models.FilterRequestModel =
    com.app.pepperfry.clip.models.FilterRequestModel(field, fieldOrder, operator, ArrayList())
