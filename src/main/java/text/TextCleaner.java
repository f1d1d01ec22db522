package text;

import com.google.gson.Gson;

/**
 * Text of the poem pages that WebView scripts hand back.
 */
public class TextCleaner {
    /** Reads the text of a poem page's .contson paragraphs. */
    public static final String SCRIPT = "document.querySelector('.contson').textContent";

    /** evaluateJavascript answers with a JSON value: a string loses its quotes and escapes, null gives "". */
    public static String clean(String json) {
        String text = new Gson().fromJson(json, String.class);
        return text == null ? "" : text;
    }
}
