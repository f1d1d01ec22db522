/*
 * Shows one poem page from a static resource bean in a WebView, then reads the poem aloud through
 * text-to-speech and plays the result from a cached WAV file. goTo stores the bean statically
 * before starting the screen. initView builds the TTS engine, player, seek bar and web view, and
 * when the page finishes loading a script pulls the poem text into mPoetry. The first press of the
 * title's second end button plays a cached file from the app's tts folder, or synthesizes name,
 * actor and poem into one and plays it once the engine reports it done.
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityModernPoetryBinding;

import java.io.File;
import java.util.List;
import java.util.Locale;

import lykjs.sgbp.sfde.R;

import task.DelayedTask;

import text.TextCleaner;

import collect.CollectHelper;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBean;

public class ModernPoetryActivity extends BaseAc<ActivityModernPoetryBinding> implements TextToSpeech.OnInitListener, IAudioPlayer.IListener {
    private String mPoetry;//诗歌内容
    /**
     * Set by goTo before the activity starts and shared by every instance; each goTo overwrites
     * it, and initView, onClickEnd and onClickEnd2 return early when it is null.
     */
    private static StkResBean sStkResBean;

    private IAudioPlayer mAudioPlayer;//播放器
    private TextToSpeech mTts; // TTS对象
    private String mPath;//播放路径
    private boolean isPlay = false;//是否播放
    private boolean isTheFirst = true;//是否首次点击
    private boolean isSynthesizing = false;//从请求合成到文件写完

    public static void goTo(Context context, StkResBean stkResBean) {
        sStkResBean = stkResBean;
        context.startActivity(new Intent(context, ModernPoetryActivity.class));
    }

    /**
     * Sizes the seek bar in whole seconds from the file's duration, then starts playback;
     * onUpdatePlayTime and the seek listener use the same seconds scale.
     */
    private void play() {
        long duration = MediaUtil.getDuration(mPath);
        mDataBinding.sbProgress.setMax((int) duration / 1000);
        mAudioPlayer.play(mPath);
    }

    /**
     * Writes the speech for text to the tts folder as the bean's name plus .wav, replacing any
     * older file of that name. synthesizeToFile only reports whether the request was queued; the
     * file is complete when the progress listener's onDone runs, which clears isSynthesizing and
     * starts playback.
     */
    private void speak(String text) {
        String name = sStkResBean.getName();
        mPath = PathUtils.getInternalAppFilesPath() + "/tts/" + name + ".wav";
        FileUtils.createFileByDeleteOldFile(mPath);
        // Set before the request so that onDestroy deletes the file if the screen closes before
        // onDone; onError leaves it set, so a failed file is removed as well.
        isSynthesizing = true;
        int result = mTts.synthesizeToFile(text, null, FileUtils.getFileByPath(mPath), "ttsOutputId");
        if (result == TextToSpeech.SUCCESS) {
            Log.d("TTS", "成功合成到文件：" + mPath);
        } else {
            Log.e("TTS", "合成到文件失败");
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_modern_poetry;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        if (sStkResBean == null) return;
        // The engine starts asynchronously and reports through onInit; synthesis is only requested
        // later, from onClickEnd2.
        mTts = new TextToSpeech(mContext, this);
        // The engine reports on its own thread, so the views are touched on the main thread.
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                runOnUiThread(() -> showDialog(getString(R.string.loading)));
            }

            @Override
            public void onDone(String utteranceId) {
                runOnUiThread(() -> {
                    dismissDialog();
                    isSynthesizing = false;
                    play();
                });
            }

            @Override
            public void onError(String utteranceId) {
                runOnUiThread(() -> {
                    dismissDialog();
                    ToastUtils.showShort(R.string.error_please_try_again_later);
                });
            }
        });

        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // The bar counts seconds and the player milliseconds, so a dragged progress of
                    // 42 seeks to 42000.
                    mAudioPlayer.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback is held for the whole drag and resumed when the thumb is released,
                // whatever state it was in before the drag.
                mAudioPlayer.pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mAudioPlayer.resume();
            }
        });
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        // 检查是否已收藏
        boolean isCollected = CollectHelper.getInstance().isCollect(sStkResBean);
        mTitle.setSelectedEnd(isCollected);
        showDialog(getString(R.string.loading));
        mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        mDataBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.webView.loadUrl(sStkResBean.getUrl());
        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Makes the page's .con block transparent so the web view's transparent background
                // shows through.
                mDataBinding.webView.evaluateJavascript("document.querySelector('.con').style.backgroundColor = 'transparent';", null);
                // Joins the direct text nodes of every paragraph in .contson except those with
                // class appreciation_text, so text inside child elements is left out; if that
                // gives an empty string it falls back to the whole .contson text with all
                // whitespace removed. The final expression, str, is the value handed to the
                // callback.
                String js = "let str = Array.from(document.querySelectorAll('.contson p:not(.appreciation_text)')).map(i => Array.from(i.childNodes).filter(i => i.nodeName === '#text').map(i => i.textContent).join('')).join('')\n" + "if(!str) {\n" + "    str = document.querySelector('.contson').textContent.replace(/\\s+/g, '')\n" + "}\n" + "console.log(str); str;";
                mDataBinding.webView.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String poetry) {
                        // The callback runs on the main thread, as does the posted task, so the
                        // task sees mPoetry already stored when it runs 300 ms later.
                        new Handler().postDelayed(new DelayedTask(ModernPoetryActivity.this), 300);
                        // WebView delivers the script result JSON-encoded, so the string arrives
                        // wrapped in quotes; it passes through TextCleaner.clean before
                        // onClickEnd2 uses it as the last part of the spoken text.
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
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v.getId() == R.id.ivPlay) {
            // The play button only pauses or resumes; starting a file is left to play().
            if (mAudioPlayer.isPlaying()) mAudioPlayer.pause();
            else mAudioPlayer.resume();
        }
    }

    @Override
    public void onClickEnd() {
        if (sStkResBean == null) return;
        BaseCollectManager<StkResBean> collectManager = CollectHelper.getInstance();
        StkResBean stkResBean = sStkResBean;
        if (collectManager.isCollect(stkResBean)) {
            collectManager.del(stkResBean);
        } else {
            collectManager.add(stkResBean);
        }
        // The state is read back after the change so the title icon matches what the manager
        // actually holds.
        boolean isCollected = collectManager.isCollect(stkResBean);
        mTitle.setSelectedEnd(isCollected);
    }

    @Override
    public void onClickEnd2() {
        // Only the first press locates or synthesizes audio. The flag is cleared up front, so
        // later presses, even after a failed synthesis, only toggle the panel. Without a bean nothing
        // was set up, so there is nothing to read.
        if (sStkResBean == null) return;
        if (isTheFirst) {
            isTheFirst = false;
            //获取播放路径
            String name = sStkResBean.getName();
            String actor = sStkResBean.getActor();

            // A cached file counts only if its name without extension equals the bean's name, the
            // same name speak writes; the first match wins.
            List<File> files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/tts"), new TtsFileFilter(), false);
            for (File file : files) {
                if (FileUtils.getFileNameNoExtension(file).equals(name)) {
                    mPath = file.getPath();
                    break;
                }
            }
            // With no match mPath is still null, so the spoken text is name, actor and poem joined
            // by full-width stops, for example Title。Author。Text.
            if (TextUtils.isEmpty(mPath)) {
                speak(name + "。" + actor + "。" + mPoetry);
            } else {
                play();
            }
        }
        // Every press, the first included, flips the panel and swaps the icon between ld while it
        // is shown and icon_ld1 while it is hidden.
        isPlay = !isPlay;
        mDataBinding.llPlay.setVisibility(isPlay ? View.VISIBLE : View.GONE);
        mTitle.setEndView2End(isPlay ? R.drawable.ld : R.drawable.icon_ld1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放资源
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
            mAudioPlayer = null;
        }
        if (mTts != null) {
            // stop drops any queued speech before shutdown releases the engine.
            mTts.stop();
            mTts.shutdown();
        }
        // A file whose synthesis failed or never finished would be played as cached on the next visit.
        if (isSynthesizing) FileUtils.getFileByPath(mPath).delete();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Results of zero or more mean the language, country or variant is available.
            int result = mTts.isLanguageAvailable(Locale.CHINA);
            if (result >= TextToSpeech.LANG_AVAILABLE) {
                mTts.setLanguage(Locale.CHINA);
            }
            // A missing or unsupported language passes 0 to the title's second end view, the same
            // as a failed engine start in the else branch.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "语言不支持");
                mTitle.setEndView2End(0);
            }
        } else {
            mTitle.setEndView2End(0);
            Log.e("TTS", "初始化失败");
        }
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        // The play button's selected state follows the player, so its icon shows play or pause.
        mDataBinding.ivPlay.setSelected(isPlaying);
    }

    @Override
    public void onUpdatePlayTime(int curTime, int totalTime) {
        String tvCurTime = TimeUtil.getMmss(curTime);
        String tvDuration = TimeUtil.getMmss(totalTime);
        mDataBinding.tvCurTime.setText(tvCurTime);
        mDataBinding.tvDuration.setText(tvDuration);
        // curTime is divided by 1000 to match the seconds scale set in play(), so 65500 gives
        // progress 65.
        mDataBinding.sbProgress.setProgress(curTime / 1000);
    }
}
