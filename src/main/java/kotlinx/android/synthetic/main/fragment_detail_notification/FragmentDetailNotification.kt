package kotlinx.android.synthetic.main.fragment_detail_notification

import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of fragment_detail_notification that the notification screen reads, found by id in the fragment's view.

val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.nTitle: PfTextView get() = requireView().findViewById(R.id.nTitle)
val Fragment.nMessage: PfTextView get() = requireView().findViewById(R.id.nMessage)
val Fragment.nDate: PfTextView get() = requireView().findViewById(R.id.nDate)
val Fragment.nImageView: ImageView get() = requireView().findViewById(R.id.nImageView)
val Fragment.tvClickHere: PfTextView get() = requireView().findViewById(R.id.tvClickHere)
