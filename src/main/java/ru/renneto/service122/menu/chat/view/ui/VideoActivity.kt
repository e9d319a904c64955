/*
 * Plays a video taken from the launching intent's "url" extra and lets the user save that same
 * file to the public Downloads folder. Both playback and download send the TokenHolder access
 * token as an Authorization header. Playback gets it through the factory from headers(), and the
 * download gets it through the DownloadManager request. The player is built in onCreate and
 * released in onDestroy, so it lives as long as the activity.
 */
package ru.renneto.service122.menu.chat.view.ui

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import ru.renneto.network.network.TokenHolder
import ru.renneto.service122.databinding.ActivityVideoBinding

@AndroidEntryPoint
class VideoActivity : Hilt_VideoActivity() {

    private lateinit var binding: ActivityVideoBinding
    lateinit var player: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // headers() always returns a factory, so the !! only meets its nullable type; the token is
        // read once here, so later token changes do not reach playback.
        player = ExoPlayer.Builder(this, DefaultMediaSourceFactory(headers()!!)).build()
        binding.video.setPlayer(player)
        val mediaItem: MediaItem = MediaItem.fromUri(
            Uri.parse(
                intent.getStringExtra("url")
            )
        )
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.ivDownload.setOnClickListener {
            // The uuid is both the notification title and the file name, e.g. uuid abc saves
            // Downloads/abc.mp4, always with the mp4 extension.
            val uuid = intent.getStringExtra("uuid")
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val request: DownloadManager.Request =
                DownloadManager.Request(Uri.parse(intent.getStringExtra("url")))

            request.setTitle(uuid)
            request.setAllowedOverRoaming(true)
            request.addRequestHeader("Authorization", TokenHolder.accessToken)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "$uuid.mp4"
            )
            downloadManager.enqueue(request)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        player.stop()
        player.release()
    }

    fun headers(): DataSource.Factory? {
        val headersMap = HashMap<String, String>()
        headersMap["Authorization"] = TokenHolder.accessToken
        return DefaultHttpDataSource.Factory()
            .setDefaultRequestProperties(headersMap)
    }
}
