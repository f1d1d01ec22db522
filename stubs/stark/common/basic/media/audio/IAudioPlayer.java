// Stand-in for the maker's SDK (stark.common, not to be had): the audio player the poem screens use.
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    void setListener(IListener listener);

    void play(String path);

    void pause();

    void resume();

    void stop();

    void seekTo(int msec);

    boolean isPlaying();

    interface IListener {
        void onPlayChange(boolean isPlaying);

        /** Both in milliseconds; called about twice a second while playing. */
        void onUpdatePlayTime(int curTime, int duration);
    }
}
