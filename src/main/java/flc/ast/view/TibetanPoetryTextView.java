package flc.ast.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TibetanPoetryTextView extends AppCompatTextView {
    public boolean updating = false;

    public TibetanPoetryTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // 初始化时处理文本
        CharSequence text = getText();
        if (text != null) {
            setCustomText(text.toString());
        }
    }

    /**
     * Lays text out one character per line: existing newlines are dropped and one is added after
     * each character, so "ab\nc" becomes "a\nb\nc". The first character is coloured. Reprocessing
     * the result gives the same text; text of line breaks alone is left as it is.
     */
    public void setCustomText(String text) {
        if (text.length() == 0) return;
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) != '\n') {
                result.append(text.charAt(i));
                result.append("\n");
            }
        }
        if (result.length() == 0) return;
        result.setLength(result.length() - 1);

        // 设置首字样式
        SpannableStringBuilder spannable = new SpannableStringBuilder(result.toString());
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#C9871E")),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(spannable);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // 拦截所有 setText 调用
        super.setText(text, type);  // 先调用父类方法

        // 非自更新操作时处理
        if (text != null && text.length() > 0 && !updating) {
            updating = true;
            setCustomText(text.toString());
            updating = false;
        }
    }

}
