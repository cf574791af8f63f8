package kotlinx.android.synthetic.main.image_picker_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R

// The views of image_picker_fragment that its screen reads, found by id in the fragment's view.

val Fragment.imageRecyclerView: RecyclerView get() = requireView().findViewById(R.id.imageRecyclerView)
