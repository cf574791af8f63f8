package kotlinx.android.synthetic.main.fragment_profile

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of fragment_profile that the account screen reads, found by id in the fragment's view.

val Fragment.profileToolbar: Toolbar get() = requireView().findViewById(R.id.profileToolbar)
val Fragment.titleTxt: PfTextView get() = requireView().findViewById(R.id.titleTxt)
val Fragment.tvChat: PfTextView get() = requireView().findViewById(R.id.tvChat)
val Fragment.ivChat: AppCompatImageView get() = requireView().findViewById(R.id.ivChat)
val Fragment.rv_account: RecyclerView get() = requireView().findViewById(R.id.rv_account)
