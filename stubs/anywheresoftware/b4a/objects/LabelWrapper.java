// Stand-in for the B4A runtime's LabelWrapper: a TextView's text and text size.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	/** In scaled pixels (sp). */
	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}
}
