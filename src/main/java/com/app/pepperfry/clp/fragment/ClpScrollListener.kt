/*
 * Drives the chatbot view from list scrolling: onHide and onShow call ChatbotManager.slideLayout
 * on the chatbot root with true and false respectively. The given layout manager is cast to
 * LinearLayoutManager, and load-more does nothing.
 */
package com.app.pepperfry.clp.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.chatbot.ChatbotManager
import com.app.pepperfry.kbase.view.EndlessRecyclerListener

class ClpScrollListener(private val fragment: ClpFragment, layoutManager: RecyclerView.LayoutManager?) : EndlessRecyclerListener(layoutManager as LinearLayoutManager) {
    override fun onHide() {
        ChatbotManager.slideLayout(fragment.binding.viewChatbot.root, true)
    }

    override fun onShow() {
        ChatbotManager.slideLayout(fragment.binding.viewChatbot.root, false)
    }

    override fun onLoadMore() = Unit
}
