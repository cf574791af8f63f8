package kotlinx.android.synthetic.main.item_filter_options.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of item_filter_options that the filter's option rows read, found by id in the row.

val View.tvFilterCategoryOption: PfTextView get() = findViewById(R.id.tvFilterCategoryOption)
val View.ivCheck: AppCompatImageView get() = findViewById(R.id.ivCheck)
val View.tvCount: PfTextView get() = findViewById(R.id.tvCount)
val View.ivDetails: AppCompatImageView get() = findViewById(R.id.ivDetails)
