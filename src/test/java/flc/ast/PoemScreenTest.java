/*
 * Drives the ancient and modern poem screens. Each run hands the poem over with goTo, builds the
 * screen, finishes its WebView page through Helper.PageWebView and answers the shadow speech
 * engine's start. The shared flow checks several things. A failed synthesis shows an error toast.
 * Collecting adds the poem only to the screen's own collection. Reading aloud writes a wav named
 * after the poem and shows a playing player. A later visit finds the poem collected and plays the
 * saved file without a new synthesis. A separate check covers screens started with no poem.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import collect.AncientCollectHelper;
import collect.CollectHelper;
import flc.ast.activity.AncientPoetryActivity;
import flc.ast.activity.ModernPoetryActivity;
import lykjs.sgbp.sfde.R;
import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Helper.PageWebView.class)
public class PoemScreenTest {
    /**
     * Lenient Gson JSON. The name gives the wav its file name, and name and author open the spoken
     * text.
     */
    private static final StkResBean BEAN = new Gson().fromJson("{name:'静夜思',actor:'李白',url:'http://127.0.0.1:1/poem/0'}", StkResBean.class);

    /** Where goTo starts the screen: the test starts it itself. */
    private static final ContextWrapper CONTEXT = new ContextWrapper(RuntimeEnvironment.getApplication()) {
        // Swallowing the intent keeps goTo from launching anything; the poem it hands over is
        // still there when the test builds the screen itself.
        @Override
        public void startActivity(Intent intent) {
        }
    };

    /** Opens the screen, finishes its page with the poem text and answers the speech engine's start in Chinese. */
    private static ActivityController<? extends Activity> open(Class<? extends Activity> type) throws Exception {
        // The poem is expected to have been handed over with goTo before this is called.
        Helper.start();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        Activity activity = controller.get();
        // The loading dialog stays up until the page text has been read.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The script answer is a JSON string: quoted, with the newline escaped as backslash n,
        // which the spoken text later shows as a real line break.
        Helper.PageWebView.finish(activity.findViewById(R.id.webView), "\"床前明月光，\\n疑是地上霜。\"");
        Helper.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Chinese is made available before the start is answered, since the screen picks its
        // language once the engine reports success.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("zh", "CN", "x"));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.CHINA, shadowOf(tts).getCurrentLanguage());
        return controller;
    }

    /** Collects and reads aloud, as both poem screens do; the second visit plays the cached file. */
    private static Activity collectAndReadAloud(Class<? extends Activity> type, BaseCollectManager<StkResBean> collection,
            BaseCollectManager<StkResBean> other) throws Exception {
        // A failed synthesis leaves no file to be played as cached once the screen is left.
        ActivityController<? extends Activity> failed = open(type);
        // Sets ERROR as the outcome of the next synthesis before the tap that starts it.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).simulateSynthesizeToFileResult(TextToSpeech.ERROR);
        failed.get().findViewById(R.id.tv_title_end2).performClick();
        assertEquals("出错了，请稍后再试", Helper.toast());
        failed.destroy();

        Activity activity = open(type).get();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        activity.findViewById(R.id.tv_title_end1).performClick();
        // A single tap marks the title action and adds the poem to this screen's collection only.
        assertTrue(activity.findViewById(R.id.tv_title_end1).isSelected() && collection.isCollect(BEAN) && !other.isCollect(BEAN));

        // The expected cache file: the poem's name with .wav, in a tts folder under the app's
        // files folder.
        File wav = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tts/静夜思.wav");
        // 65400 ms of metadata appears as a seek bar maximum of 65, the whole seconds of 65400 /
        // 1000.
        ShadowMediaMetadataRetriever.addMetadata(wav.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65400");
        shadowOf(tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        activity.findViewById(R.id.tv_title_end2).performClick();
        assertEquals(wav, shadowOf(tts).getLastSynthesizeToFile());
        assertEquals("静夜思。李白。床前明月光，\n疑是地上霜。", shadowOf(tts).getLastSynthesizeToFileText());
        // A successful synthesis shows the player and starts playing, which selects the play
        // button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llPlay).getVisibility());
        Helper.idleUntil(() -> activity.findViewById(R.id.ivPlay).isSelected());
        assertEquals(65, ((SeekBar) activity.findViewById(R.id.sbProgress)).getMax());
        // Robolectric's engine registers the file it writes as one second of sound.
        assertEquals("00:01", Helper.text(activity.findViewById(R.id.llPlay), R.id.tvDuration));
        // Tapping play while playing pauses.
        activity.findViewById(R.id.ivPlay).performClick();
        assertFalse(activity.findViewById(R.id.ivPlay).isSelected());

        // A new screen for the same poem, which sees the collection state and the wav left by the
        // visit before.
        Activity again = open(type).get();
        View collect = again.findViewById(R.id.tv_title_end1);
        assertTrue(collect.isSelected());
        collect.performClick();
        // A second tap removes the poem from the collection and clears the mark.
        assertFalse(collect.isSelected() || collection.isCollect(BEAN));
        again.findViewById(R.id.tv_title_end2).performClick();
        // The newest engine records no file, so nothing was synthesized, yet playback starts from
        // the saved wav.
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSynthesizeToFile());
        assertTrue(again.findViewById(R.id.ivPlay).isSelected());
        return again;
    }

    @Test
    public void ancientPoemCollectsReadsAloudAndSwitchesTabs() throws Exception {
        // goTo keeps the poem for every screen that collectAndReadAloud builds afterwards.
        AncientPoetryActivity.goTo(CONTEXT, BEAN);
        Activity activity = collectAndReadAloud(AncientPoetryActivity.class, AncientCollectHelper.getInstance(), CollectHelper.getInstance());
        // The ancient screen hides its bottom bar while the player shows; tapping read-aloud again
        // closes the player and brings the bar back.
        assertEquals(View.GONE, activity.findViewById(R.id.llBottom).getVisibility());
        activity.findViewById(R.id.tv_title_end2).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.llPlay).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llBottom).getVisibility());

        // Comments show first; choosing translation shows its panel and hides comments, and
        // appreciation likewise shows its own.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llComments).getVisibility());
        activity.findViewById(R.id.ivTranslation).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llTranslation).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llComments).getVisibility());
        activity.findViewById(R.id.ivAppreciation).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llAppreciation).getVisibility());
    }

    @Test
    public void screensRestartedWithoutTheirPoemIgnoreTheTitleButtons() throws Exception {
        // With no poem handed over, the collect and read-aloud taps must complete without throwing
        // and without touching either collection.
        for (Class<? extends Activity> type : List.of(AncientPoetryActivity.class, ModernPoetryActivity.class)) {
            // A restarted process starts the screen again with its static handoff cleared.
            ReflectionHelpers.setStaticField(type, "sStkResBean", null);
            Activity activity = Helper.launch(type);
            activity.findViewById(R.id.tv_title_end1).performClick();
            activity.findViewById(R.id.tv_title_end2).performClick();
        }
        // Both collections must still be empty, so neither screen's taps added a poem.
        assertTrue(AncientCollectHelper.getInstance().getCollectList().isEmpty() && CollectHelper.getInstance().getCollectList().isEmpty());
    }

    @Test
    public void modernPoemCollectsAndReadsAloud() throws Exception {
        ModernPoetryActivity.goTo(CONTEXT, BEAN);
        collectAndReadAloud(ModernPoetryActivity.class, CollectHelper.getInstance(), AncientCollectHelper.getInstance());
    }
}
