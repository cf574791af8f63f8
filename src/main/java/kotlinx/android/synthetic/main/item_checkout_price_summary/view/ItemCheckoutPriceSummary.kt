package kotlinx.android.synthetic.main.item_checkout_price_summary.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of item_checkout_price_summary that CheckoutPriceSummaryAdapter reads, found by id in the row.

val View.view: View get() = findViewById(R.id.view)
val View.tvText: PfTextView get() = findViewById(R.id.tvText)
val View.tvPriceAmount: PfTextView get() = findViewById(R.id.tvPriceAmount)
val View.ivInfo: AppCompatImageView get() = findViewById(R.id.ivInfo)
