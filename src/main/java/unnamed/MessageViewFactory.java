/*
 * Builds the TextView that shows a message. createView makes a new view and applies each style
 * value from a protected getter, so a subclass can change one aspect by overriding only that
 * getter. Sizes are given in sp or dp and converted to pixels with the context's display metrics
 * on every call.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class MessageViewFactory implements ViewFactory<TextView> {

    public MessageViewFactory() {
    }

    protected float getTextSize(Context context) {
        // 14 sp follows both density and the user's font scale, e.g. 28 px at density 2 and scale
        // 1.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    protected int getTextColor(Context context) {
        // ARGB: alpha 0xEE makes the white nearly opaque.
        return 0xEEFFFFFF;
    }

    protected int getGravity(Context context) {
        return Gravity.CENTER;
    }

    protected int getHorizontalPadding(Context context) {
        // The cast truncates: 24 dp at density 1.5 gives 36 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    }

    protected int getVerticalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    protected Drawable createBackground(Context context) {
        GradientDrawable background = new GradientDrawable();
        // Alpha 0x88 gives a roughly half-transparent black.
        background.setColor(0x88000000);
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        return background;
    }

    protected float getElevation(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
    }

    protected int getMaxLines(Context context) {
        return 5;
    }

    @Override
    public TextView createView(Context context) {
        TextView textView = new TextView(context);
        // Uses the platform message id, so the view can be found with
        // findViewById(android.R.id.message).
        textView.setId(android.R.id.message);
        textView.setGravity(getGravity(context));
        textView.setTextColor(getTextColor(context));
        // The size is already in pixels, so it is set as PX; setting it as SP would scale it
        // twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));

        int horizontalPadding = getHorizontalPadding(context);
        int verticalPadding = getVerticalPadding(context);
        // Relative padding puts the horizontal value on start and end, following the layout
        // direction.
        textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);

        textView.setBackground(createBackground(context));

        textView.setZ(getElevation(context));
        textView.setMaxLines(getMaxLines(context));

        return textView;
    }
}
