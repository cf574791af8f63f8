package com.app.pepperfry.filter

/** The sort options under the name the sort sheet uses for them. */
typealias SortOptions = SortOption
