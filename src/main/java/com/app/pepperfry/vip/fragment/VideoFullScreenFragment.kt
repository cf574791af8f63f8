/*
 * Plays a YouTube video full screen from an embed snippet passed as the "url" argument. onCreate
 * stores the argument before any view exists, so it is ready when the player reports it is ready.
 * onViewCreated binds the layout, ties the player view to the fragment lifecycle and adds a
 * listener. When the player is ready, the listener pulls the src attribute out of the snippet and
 * then the video id out of that link. It loads the id from the start, and any failure along the
 * way is only logged.
 */
package com.app.pepperfry.vip.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.databinding.FragmentVipVideoFullScreenBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.vip.networking.VipNetwork
import com.app.pepperfry.vip.vm.VipViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.util.regex.Pattern

class VideoFullScreenFragment : BaseKbaseFragment() {

    override fun getLayoutResId() = R.layout.fragment_vip_video_full_screen
    override fun getViewModelClass(): Class<out KBaseVM> = VipViewModel::class.java
    private var url: String? = null
    private lateinit var binding: FragmentVipVideoFullScreenBinding

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            url = it.getString("url")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVipVideoFullScreenBinding.bind(view)
        // This lets the player view follow this fragment's lifecycle events.
        lifecycle.addObserver(binding.youtubePlayerView)
        val youTubePlayerView: YouTubePlayerView = binding.youtubePlayerView
        val listener: AbstractYouTubePlayerListener =
            object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    try
                    {
                        val srcVideo = Pattern.compile("src=\"([^\"]+)\"").matcher(url.toString())
                        srcVideo.find()
                        // If find failed, group throws an IllegalStateException, which the catch
                        // below logs.
                        val videoUrl = srcVideo.group(1)
                        // pull the video id out of a youtube watch/embed/short link
                        val videoIdMatcher = Pattern.compile("http(?:s)?://(?:m.)?(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?(?:feature=youtu.be&)?v=|v/|embed/|user/(?:[\\w#]+/)+))([^&#?\\n]+)")
                            .matcher(videoUrl)
                        // The id runs from after the embed/, watch?v=, v/ or youtu.be/ prefix up
                        // to the first &, #, ? or newline; the example above gives abc123.
                        val videoId = if (videoIdMatcher.find()) videoIdMatcher.group(1) else ""
                        if (videoId != null) {
                            // Playback starts at 0 seconds.
                            youTubePlayer.loadVideo(videoId, 0F)
                        }
                    }catch (ex:Exception)
                    {
                        // Any parsing or loading exception ends here, and the player shows no
                        // video.
                        Log.e("VideoFullScreenFragment", "Unable to load video from url argument", ex)

                    }

                }
            }

        // onReady runs once the player has finished initialising.
        youTubePlayerView.addYouTubePlayerListener(listener)
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return VipNetwork.getViewModel()
    }
}
