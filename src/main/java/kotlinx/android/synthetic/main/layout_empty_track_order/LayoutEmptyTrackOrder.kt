package kotlinx.android.synthetic.main.layout_empty_track_order

import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of layout_empty_track_order (the track-order screen's empty state) that the screen reads.

val Fragment.tvPrimaryActionTrackOrder: PfTextView? get() = view?.findViewById(R.id.tvPrimaryActionTrackOrder)
