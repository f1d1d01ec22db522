/*
 * Builds a title bar from the title_view layout with a back label, a title and two end labels. XML
 * attributes or the setters fill in their text, side icons and the root background. The
 * constructor inflates the layout into this frame, looks the children up once, and keeps them in
 * public fields that the getters return. It then applies the styled attributes and recycles them.
 * Selection can be set on one child at a time, or with setAllSelected on all children and the bar
 * together.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import lykjs.sgbp.sfde.R;

public class TitleView extends FrameLayout {

    public FrameLayout root;
    public TextView backView;
    public TextView titleView;
    public TextView endView;
    public TextView endView2;

    /**
     * Getters return the children found in the constructor, so they are valid as soon as the view
     * exists.
     */
    public FrameLayout getRoot() {
        return root;
    }

    public TextView getBack() {
        return backView;
    }

    public TextView getTitle() {
        return titleView;
    }

    public TextView getEnd() {
        return endView;
    }

    public TextView getEnd2() {
        return endView2;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always made EXACTLY the offered size and the height AT_MOST it. For
        // example, wrap_content inside a 1080px parent still measures 1080 wide, while an exact
        // 200px height only caps the content at 200.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode != MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        }

        if (heightMode != MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The tag marks this bar so that callers can find it with findViewWithTag.
        setTag("TitleView");

        // Inflating with this as parent makes the layout's views children of this frame; the
        // lookups that follow depend on that.
        FrameLayout.inflate(getContext(), R.layout.title_view, this);
        root = findViewById(R.id.title_root);
        backView = findViewById(R.id.tv_title_back);
        titleView = findViewById(R.id.tv_title);
        endView = findViewById(R.id.tv_title_end1);
        endView2 = findViewById(R.id.tv_title_end2);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleView);
        // An attribute that is not set yields null here, and that null is passed on to the
        // TextView.
        String backText = typedArray.getString(R.styleable.TitleView_tvBackText);
        String titleText = typedArray.getString(R.styleable.TitleView_tvTitleText);
        String endText = typedArray.getString(R.styleable.TitleView_tvEndText);
        String endText2 = typedArray.getString(R.styleable.TitleView_tvEnd2Text);
        setBackText(backText);
        setTitleText(titleText);
        setEndText(endText);
        setEnd2Text(endText2);

        // -1 stands for an attribute that is not set, so only the icons and the background that
        // were given are applied.
        int backViewStart = typedArray.getResourceId(R.styleable.TitleView_tvBackStart, -1);
        int backViewEnd = typedArray.getResourceId(R.styleable.TitleView_tvBackEnd, -1);
        int titleViewStart = typedArray.getResourceId(R.styleable.TitleView_tvTitleStart, -1);
        int titleViewEnd = typedArray.getResourceId(R.styleable.TitleView_tvTitleEnd, -1);
        int endViewStart = typedArray.getResourceId(R.styleable.TitleView_tvEndStart, -1);
        int endViewEnd = typedArray.getResourceId(R.styleable.TitleView_tvEndEnd, -1);
        int endViewStart2 = typedArray.getResourceId(R.styleable.TitleView_tvEnd2Start, -1);
        int endViewEnd2 = typedArray.getResourceId(R.styleable.TitleView_tvEnd2End, -1);
        int rootBg = typedArray.getResourceId(R.styleable.TitleView_tvRootBackground, -1);

        // Each icon setter replaces all four compound drawables and passes 0 for the others. So
        // when both start and end are given for one label, the end call runs second and clears the
        // start icon.
        if (backViewStart != -1) setBackViewStart(backViewStart);
        if (backViewEnd != -1) setBackViewEnd(backViewEnd);
        if (titleViewStart != -1) setTitleViewStart(titleViewStart);
        if (titleViewEnd != -1) setTitleViewEnd(titleViewEnd);
        if (endViewStart != -1) setEndViewStart(endViewStart);
        if (endViewEnd != -1) setEndViewEnd(endViewEnd);
        if (endViewStart2 != -1) setEndView2Start(endViewStart2);
        if (endViewEnd2 != -1) setEndView2End(endViewEnd2);
        if (rootBg != -1) root.setBackground(ContextCompat.getDrawable(getContext(), rootBg));

        // Recycled only after every value has been read, since the array must not be used
        // afterwards.
        typedArray.recycle();
    }

    /**
     * Sets the state on each child and on the bar itself, so selector drawables or colours on any
     * of them switch together.
     */
    public void setAllSelected(boolean selected) {
        setSelectedTitle(selected);
        setSelectedEnd2(selected);
        setSelectedEnd(selected);
        setSelectedBack(selected);
        setSelected(selected);
    }

    public void setSelectedBack(boolean selected) {
        backView.setSelected(selected);
    }

    public void setSelectedEnd(boolean selected) {
        endView.setSelected(selected);
    }

    public void setSelectedEnd2(boolean selected) {
        endView2.setSelected(selected);
    }

    public void setSelectedTitle(boolean selected) {
        titleView.setSelected(selected);
    }

    public void setBackText(String text) {
        backView.setText(text);
    }

    public void setBackText(@StringRes int resId) {
        backView.setText(resId);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setTitleText(@StringRes int resId) {
        titleView.setText(resId);
    }

    public void setEndText(@StringRes int resId) {
        endView.setText(resId);
    }

    public void setEndText(String text) {
        endView.setText(text);
    }

    public void setEnd2Text(@StringRes int resId) {
        endView2.setText(resId);
    }

    public void setEnd2Text(String text) {
        endView2.setText(text);
    }

    /**
     * Puts the icon on the left at its intrinsic size. Any icon already on the other sides is
     * removed, because those slots are given 0.
     */
    public void setBackViewStart(@DrawableRes int resId) {
        backView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setBackViewEnd(@DrawableRes int resId) {
        backView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setTitleViewStart(@DrawableRes int resId) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setTitleViewEnd(@DrawableRes int resId) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setEndViewStart(@DrawableRes int resId) {
        endView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setEndViewEnd(@DrawableRes int resId) {
        endView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setEndView2Start(@DrawableRes int resId) {
        endView2.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setEndView2End(@DrawableRes int resId) {
        endView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

}
