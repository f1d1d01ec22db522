// Stand-in for the maker's SDK (stark.common, not to be had): IAudioPlayer on Android's MediaPlayer.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayerImpl implements IAudioPlayer {
    private final MediaPlayer mPlayer = new MediaPlayer();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IListener mListener;
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) mListener.onUpdatePlayTime(mPlayer.getCurrentPosition(), mPlayer.getDuration());
            if (mPlayer.isPlaying()) mHandler.postDelayed(this, 500);
        }
    };

    public AudioPlayerImpl() {
        mPlayer.setOnCompletionListener(mp -> changed());
    }

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public void play(String path) {
        try {
            mPlayer.reset();
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            mPlayer.reset();
        }
        changed();
    }

    @Override
    public void pause() {
        if (mPlayer.isPlaying()) mPlayer.pause();
        changed();
    }

    @Override
    public void resume() {
        try {
            mPlayer.start();
        } catch (IllegalStateException e) {
            return; // nothing prepared yet
        }
        changed();
    }

    @Override
    public void stop() {
        mHandler.removeCallbacks(mTicker);
        mPlayer.release();
    }

    @Override
    public void seekTo(int msec) {
        mPlayer.seekTo(msec);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    private void changed() {
        if (mListener != null) mListener.onPlayChange(mPlayer.isPlaying());
        mHandler.removeCallbacks(mTicker);
        mTicker.run();
    }
}
