/*
 * Loops a raw resource through one MediaPlayer onto this view's surface. setRawData creates the
 * player on first use, resets it and prepares the video asynchronously. start() plays at once when
 * the video is prepared, and otherwise leaves a pending start for onPrepared. The Surface follows
 * the texture callbacks and is handed to the player whenever both exist, so either may come first.
 * Detaching releases the player, and the next setRawData builds a new one.
 */
package com.NorbeLor.forecastpro.mobileappdevta.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays a looping video from res/raw on a TextureView, so it can fade and move with the views
 * around it. The player draws on the view's surface once that exists.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener {

    /**
     * Null until the first setRawData, and null again after the view is detached.
     */
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private MediaPlayer.OnPreparedListener mediaPlayerCallback;
    private boolean prepared;
    /**
     * Cleared only by stop(), which setRawData calls, so start() must come after setRawData to
     * take effect.
     */
    private boolean startWhenPrepared;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this the surface callbacks never arrive and the player gets no surface.
        setSurfaceTextureListener(this);
    }

    /**
     * Drops the current video and prepares the given one; start() plays it once prepared.
     */
    public void setRawData(@RawRes int rawResId) throws IOException {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
        }
        // reset() returns the player to its idle state, the only state that accepts setDataSource.
        stop();
        try {
            mediaPlayer.setDataSource(getContext(),
                    Uri.parse("android.resource://" + getContext().getPackageName() + "/" + rawResId));
        } catch (IllegalArgumentException | IllegalStateException e) {
            throw new IOException("Cannot play raw resource " + rawResId, e);
        }
        // This is null when the texture isn't available yet; onSurfaceTextureAvailable attaches
        // the surface later.
        mediaPlayer.setSurface(surface);
        mediaPlayer.setLooping(true);
        mediaPlayer.prepareAsync();
    }

    public void start() {
        if (prepared) {
            mediaPlayer.start();
        } else {
            startWhenPrepared = true;
        }
    }

    public void stop() {
        prepared = false;
        startWhenPrepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Told each time a video is prepared; null removes it.
     */
    public void setMediaPlayerCallback(@Nullable MediaPlayer.OnPreparedListener callback) {
        mediaPlayerCallback = callback;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (startWhenPrepared) {
            // The player is started before the callback runs, so the callback sees a playing
            // player.
            mp.start();
        }
        if (mediaPlayerCallback != null) {
            mediaPlayerCallback.onPrepared(mp);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulled so isPlaying reports false and setRawData creates a fresh player.
            mediaPlayer = null;
            prepared = false;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            // Detached first so the player never draws into a released surface.
            mediaPlayer.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
