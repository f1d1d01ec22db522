/*
 * Shows one classical poem in a WebView and reads it aloud, for a resource bean handed over
 * through the static field that goTo sets. When the page finishes loading, scripts make its
 * background transparent and pull out the poem text, which is kept in mPoetry. The first tap on
 * the second title button either finds a cached wav in the app's tts folder or has the
 * TextToSpeech engine write one. The engine's completion callback then starts playback through
 * play(). The audio player reports its position to the seek bar and time labels in whole seconds,
 * and dragging the bar seeks back in milliseconds. The comment, translation and appreciation icons
 * switch among three content panels.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.SeekBar;

import util.TtsFileFilter;

import collect.AncientCollectHelper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAncientPoetryBinding;

import java.io.File;
import java.util.List;
import java.util.Locale;

import lykjs.sgbp.sfde.R;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBean;

import task.DelayedTask;

import text.TextCleaner;

public class AncientPoetryActivity extends BaseAc<ActivityAncientPoetryBinding> implements TextToSpeech.OnInitListener, IAudioPlayer.IListener {
    /**
     * Static so goTo can hand the bean over without putting it in the Intent; it holds whatever
     * bean the latest goTo call set.
     */
    private static StkResBean sStkResBean;
    private boolean isPlay = false;
    /**
     * Makes onClickEnd2 do its cache lookup or synthesis only once per screen.
     */
    private boolean isTheFirst = true;
    // True from a synthesis request until its file is complete.
    private boolean isSynthesizing = false;
    /**
     * Path of the wav to play, set by the cache lookup or by speak; while it is still empty,
     * onClickEnd2 chooses synthesis.
     */
    private String mPath;
    /**
     * Stays null until the page script's result has been cleaned.
     */
    private String mPoetry;

    private IAudioPlayer mAudioPlayer;
    private TextToSpeech mTts;

    public static void goTo(Context context, StkResBean stkResBean) {
        sStkResBean = stkResBean;
        Intent intent = new Intent(context, AncientPoetryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_ancient_poetry;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        // Without a bean, the speech engine, player, listeners and page load are never set up.
        if (sStkResBean == null) return;
        mTts = new TextToSpeech(mContext, this);
        // The engine reports on its own thread, so the views are touched on the main thread.
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                runOnUiThread(() -> showDialog(getString(R.string.loading)));
            }

            @Override
            public void onError(String utteranceId) {
                runOnUiThread(() -> {
                    dismissDialog();
                    ToastUtils.showShort(R.string.error_please_try_again_later);
                });
            }

            @Override
            public void onDone(String utteranceId) {
                runOnUiThread(() -> {
                    dismissDialog();
                    isSynthesizing = false;
                    play();
                });
            }
        });
        // The bar counts whole seconds, so progress 42 seeks to 42000 ms; playback is paused while
        // the thumb is dragged and resumed on release.
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mAudioPlayer.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mAudioPlayer.pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mAudioPlayer.resume();
            }
        });
        // The seek bar listener reads mAudioPlayer only when the bar is touched, so it is assigned
        // here before any drag can happen.
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(this);
        mDataBinding.ivAppreciation.setOnClickListener(this);
        mDataBinding.ivComments.setOnClickListener(this);
        mDataBinding.ivTranslation.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        // Routes through onClickCallback so the comments tab starts out selected and its panel
        // shown.
        mDataBinding.ivComments.performClick();
        // The title's end button shows whether this bean is already in the ancient-poem
        // collection.
        boolean isCollect = AncientCollectHelper.getInstance().isCollect(sStkResBean);
        mTitle.setSelectedEnd(isCollect);
        showDialog(getString(R.string.loading));
        // The scripts run in onPageFinished need JavaScript enabled.
        mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        mDataBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.webView.loadUrl(sStkResBean.getUrl());
        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Makes the page's .con block transparent so it matches the transparent WebView
                // set above.
                mDataBinding.webView.evaluateJavascript("document.querySelector('.con').style.backgroundColor = 'transparent';", null);
                // Collects the poem text from the page, used later for speech synthesis
                String js = "let str = Array.from(document.querySelectorAll('.contson p:not(.appreciation_text)'))" +
                        ".map(i => Array.from(i.childNodes).filter(i => i.nodeName === '#text').map(i => i.textContent).join(''))" +
                        ".join('')\n" +
                        "if(!str) {\n" +
                        "    str = document.querySelector('.contson').textContent.replace(/\\s+/g, '')\n" +
                        "}\n" +
                        "console.log(str); str;";
                // The script joins only the direct text nodes of each .contson paragraph that is
                // not an appreciation paragraph, which skips text inside child elements. If that
                // gives nothing, it falls back to all .contson text with whitespace stripped. The
                // trailing str; is the value passed to the callback.
                mDataBinding.webView.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String poetry) {
                        // The script result arrives JSON-encoded, so it is cleaned to plain text.
                        // The delayed task runs at least 300 ms later on this thread, so mPoetry is
                        // already set by then.
                        new Handler().postDelayed(new DelayedTask(AncientPoetryActivity.this), 300);
                        mPoetry = TextCleaner.clean(poetry);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickEnd() {
        // The collect state is read again after the change, so the icon follows the manager's
        // actual state.
        if (sStkResBean == null) return;
        BaseCollectManager collectManager = AncientCollectHelper.getInstance();
        StkResBean stkResBean = sStkResBean;
        if (collectManager.isCollect(stkResBean)) {
            collectManager.del(stkResBean);
        } else {
            collectManager.add(stkResBean);
        }
        boolean isCollect = collectManager.isCollect(stkResBean);
        mTitle.setSelectedEnd(isCollect);
    }

    @Override
    public void onClickEnd2() {
        // Only the first tap looks for audio. A wav named after the poem is played directly;
        // otherwise name, actor and text joined with "。" are synthesized. Later taps only toggle
        // the panel. Without a bean nothing was set up, so there is nothing to read.
        if (sStkResBean == null) return;
        if (isTheFirst) {
            isTheFirst = false;
            String name = sStkResBean.getName();
            String actor = sStkResBean.getActor();

            // Looks for a cached file whose name without extension equals the poem name. The first
            // match wins, and it is the same name speak writes to.
            List<File> files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/tts"), new TtsFileFilter(), false);
            for (File file : files) {
                String fileName = FileUtils.getFileNameNoExtension(file);
                if (fileName.equals(name)) {
                    mPath = file.getPath();
                    break;
                }
            }
            // An empty mPath means no cached audio was found, so the text has to be synthesized
            // first; play then runs from onDone.
            if (TextUtils.isEmpty(mPath)) {
                speak(name + "。" + actor + "。" + mPoetry);
            } else {
                play();
            }
        }
        // Toggling isPlay only swaps the play panel and the tab bar and the icon; it does not pause
        // the audio.
        isPlay = !isPlay;
        // Both bars are hidden first, so exactly one of the play panel and the tab bar is shown
        // after each toggle.
        clearBottom();
        if (isPlay) {
            mDataBinding.llPlay.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llBottom.setVisibility(View.VISIBLE);
        }
        mTitle.setEndView2End(isPlay ? R.drawable.ld : R.drawable.icon_ld1);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped and dropped before the engine is shut down.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
            mAudioPlayer = null;
        }
        if (mTts != null) {
            // Stopping before shutdown ends any synthesis in progress before the engine is
            // released.
            mTts.stop();
            mTts.shutdown();
        }
        // A file whose synthesis failed or never finished would be played as cached on the next visit.
        if (isSynthesizing) FileUtils.getFileByPath(mPath).delete();
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // Each tab clears all three selections and panels, then highlights itself and shows its
        // own panel, so only one panel is visible at a time.
        switch (v.getId()) {
            case R.id.ivTranslation:
                clearSelection();
                mDataBinding.ivTranslation.setImageResource(R.drawable.yw);
                mDataBinding.llTranslation.setVisibility(View.VISIBLE);
                break;
            case R.id.ivComments:
                clearSelection();
                mDataBinding.ivComments.setImageResource(R.drawable.zs);
                mDataBinding.llComments.setVisibility(View.VISIBLE);
                break;
            case R.id.ivAppreciation:
                clearSelection();
                mDataBinding.ivAppreciation.setImageResource(R.drawable.sx);
                mDataBinding.llAppreciation.setVisibility(View.VISIBLE);
                break;
            case R.id.ivPlay:
                // The play icon toggles on the player's own state, not on isPlay.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
        }
    }

    private void clearSelection() {
        mDataBinding.ivComments.setImageResource(R.drawable.zs1);
        mDataBinding.ivTranslation.setImageResource(R.drawable.yw1);
        mDataBinding.ivAppreciation.setImageResource(R.drawable.sx1);
        mDataBinding.llComments.setVisibility(View.GONE);
        mDataBinding.llTranslation.setVisibility(View.GONE);
        mDataBinding.llAppreciation.setVisibility(View.GONE);
    }

    private void clearBottom() {
        mDataBinding.llBottom.setVisibility(View.GONE);
        mDataBinding.llPlay.setVisibility(View.GONE);
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        // The selected state of ivPlay tracks the player, so the icon changes whenever playback
        // starts or stops.
        mDataBinding.ivPlay.setSelected(isPlaying);
    }

    @Override
    public void onUpdatePlayTime(int curTime, int duration) {
        String initTime = TimeUtil.getMmss(curTime);
        String totalTime = TimeUtil.getMmss(duration);
        mDataBinding.tvCurTime.setText(initTime);
        mDataBinding.tvDuration.setText(totalTime);
        // The time arrives in milliseconds and the bar counts seconds: 65300 ms sets progress 65.
        mDataBinding.sbProgress.setProgress(curTime / 1000);
    }

    /**
     * Writes the poem's speech to tts/<name>.wav, replacing any old file of that name. The flag is
     * set before the request so onDestroy can remove a half-written file. The single utterance id
     * means onDone of the progress listener clears the flag and starts play.
     */
    private void speak(String text) {
        String name = sStkResBean.getName();
        mPath = PathUtils.getInternalAppFilesPath() + "/tts/" + name + ".wav";
        FileUtils.createFileByDeleteOldFile(mPath);
        isSynthesizing = true;
        int result = mTts.synthesizeToFile(text, null, FileUtils.getFileByPath(mPath), "ttsOutputId");
        if (result == TextToSpeech.SUCCESS) {
            Log.d("TTS", "成功合成到文件：" + mPath);
        } else {
            Log.e("TTS", "合成到文件失败");
        }
    }

    @Override
    public void onInit(int status) {
        // A result of at least LANG_AVAILABLE means Chinese is usable and is selected. Missing
        // data or no support leaves the engine's language as it was and gives setEndView2End 0
        // instead of an icon resource, as a failed init does.
        if (status == TextToSpeech.SUCCESS) {
            int result = mTts.isLanguageAvailable(Locale.CHINA);
            if (result >= TextToSpeech.LANG_AVAILABLE) {
                mTts.setLanguage(Locale.CHINA);
            }
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "语言不支持");
                mTitle.setEndView2End(0);
            }
        } else {
            mTitle.setEndView2End(0);
            Log.e("TTS", "初始化失败");
        }
    }

    /**
     * The seek bar works in whole seconds, so the duration, in the same milliseconds the player
     * reports, is divided by 1000: 125400 becomes a max of 125.
     */
    private void play() {
        long duration = MediaUtil.getDuration(mPath);
        mDataBinding.sbProgress.setMax((int) duration / 1000);
        mAudioPlayer.play(mPath);
    }
}
