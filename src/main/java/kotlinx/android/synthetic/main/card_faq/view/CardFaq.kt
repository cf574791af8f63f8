package kotlinx.android.synthetic.main.card_faq.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of card_faq that the landing's questions card reads, found by id in the row's view.

val View.tvHeading: PfTextView get() = findViewById(R.id.tvHeading)
val View.rvFaq: RecyclerView get() = findViewById(R.id.rvFaq)
