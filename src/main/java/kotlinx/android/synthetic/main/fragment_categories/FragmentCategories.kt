package kotlinx.android.synthetic.main.fragment_categories

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.app.pepperfry.R

// The views of fragment_categories that the categories screen reads, found by id in the fragment's view.

val Fragment.toolbar_cat: Toolbar get() = requireView().findViewById(R.id.toolbar_cat)
