package animation;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Because super.updateDrawState is never called, the link gets no underline and no link colour.
 */
public abstract class NoUnderlineClickableSpan extends ClickableSpan {
    public NoUnderlineClickableSpan() {
    }

    // Leaves the paint untouched, so the link keeps the surrounding text style.
    public final void updateDrawState(TextPaint paint) {
    }
}
