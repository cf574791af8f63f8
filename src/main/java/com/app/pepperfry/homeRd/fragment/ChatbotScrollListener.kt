/*
 * Slides the home screen's chatbot view as the list scrolls. The endless-scroll base class decides
 * when to call onShow and onHide, which call ChatbotManager.slideLayout with false and true.
 * onLoadMore is empty, so no paging happens here.
 */
package com.app.pepperfry.homeRd.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.chatbot.ChatbotManager
import com.app.pepperfry.kbase.view.EndlessRecyclerListener

/**
 * The cast throws if the layout manager is null or is not a LinearLayoutManager.
 */
class ChatbotScrollListener(private val fragment : HomeRdFragment, layoutManager : RecyclerView.LayoutManager?) :
    EndlessRecyclerListener(layoutManager as LinearLayoutManager) {
    override fun onLoadMore() {
        /* no-op */
    }

    override fun onShow() {
        ChatbotManager.slideLayout(fragment.binding.chatbot.root, false)
    }

    override fun onHide() {
        ChatbotManager.slideLayout(fragment.binding.chatbot.root, true)
    }
}
