/*
 * Button that centers its text and left compound drawable together as a group. The constructor
 * forces left, vertically centered gravity so content starts at the left padding, and onDraw then
 * shifts the canvas right by half the unused inner width before the normal drawing runs.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

public class CenteredButton extends Button {

    public CenteredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // xPos is the inner width between paddings, not a position. Example: width 300 and
        // paddings 20 and 20 give 260; text 100, icon 24 and gap 8 give content 132, so the shift
        // is (260 - 132) / 2 = 64 pixels.
        int xPos = (getWidth() - getPaddingLeft() - getPaddingRight());
        TransformationMethod transformationMethod = getTransformationMethod();
        CharSequence text = transformationMethod != null ? transformationMethod.getTransformation(getText(), this) : getText();
        float textWidth = getPaint().measureText(text.toString());
        Drawable drawable = getCompoundDrawables()[0];
        int iconWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
        // The drawable padding counts only when both text and icon are present, so a lone icon or
        // lone text is centered without an extra gap.
        int padding = textWidth > 0 && drawable != null ? getCompoundDrawablePadding() : 0;
        float contentWidth = textWidth + iconWidth + padding;
        // Shift the left-aligned content so text and left drawable sit centered together.
        canvas.translate((xPos - contentWidth) / 2f, 0);
        super.onDraw(canvas);
    }
}
