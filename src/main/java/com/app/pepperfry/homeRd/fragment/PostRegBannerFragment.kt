/*
 * Dialog showing one banner image. newInstance stores the image path and a source label as
 * arguments, and onCreate reads them back. onCreateView inflates the layout and builds the binding
 * by hand. onStart widens the window, and onViewCreated loads the image and sets the root's click
 * handler. The binding is lateinit, so any use before onCreateView throws.
 */
package com.app.pepperfry.homeRd.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import util.BundleBuilder
import com.app.pepperfry.R
import com.app.pepperfry.checkoutAddress.fragment.ClickDispatcher
import com.app.pepperfry.databinding.FragmentPostRegBannerBinding
import com.app.pepperfry.kbase.extensions.loadImage
import com.google.android.play.core.appupdate.q

class PostRegBannerFragment : DialogFragment() {
    private lateinit var binding : FragmentPostRegBannerBinding
    /**
     * Cleared in onDestroyView so no entry outlives the view hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private var imageUrl : String? = null
    @JvmField var source : String? = null

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Missing keys give empty strings instead of null.
            imageUrl = getString("imageUrl", "")
            source = getString("source", "")
        }
    }

    override fun onCreateView(
        inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?
    ): View {
        val parent = inflater.inflate(R.layout.fragment_post_reg_banner, container, false)
        // A null result throws NullPointerException naming the ivBanner resource, so the binding
        // never holds a null banner.
        val banner = q.u(parent, R.id.ivBanner) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(parent.resources.getResourceName(R.id.ivBanner))
            )
        // Throws ClassCastException unless the layout's root view is a FrameLayout.
        val root = parent as FrameLayout
        binding = FragmentPostRegBannerBinding(root, banner)

        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Applied in onStart because the dialog window exists by then. The dialog takes the
            // full width, and its height follows the banner.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stored image path is appended to a fixed asset base address before loading.
        binding.ivBanner.loadImage("https://img.store.example/assets/$imageUrl", false)
        // Taps anywhere on the root go to ClickDispatcher with this fragment and code 2.
        binding.rootView.setOnClickListener(ClickDispatcher(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    companion object{
        /**
         * Arguments set here survive fragment recreation, and onCreate reads them back under the
         * same imageUrl and source keys.
         */
        fun newInstance(url : String, source : String) : PostRegBannerFragment {
            val bundle = BundleBuilder.create("imageUrl", url, "source", source)
            val fragment = PostRegBannerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
