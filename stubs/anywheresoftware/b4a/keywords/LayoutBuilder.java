// Stand-in for the B4A runtime's LayoutBuilder: loads a layout resource into the activity, binds its
// views to the activity's _name fields, wires their click events and runs the layout's designer
// script (designerscripts.LS_<layout>).
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

@SuppressWarnings("deprecation")
public class LayoutBuilder {
	private static double scaleRate;
	private static int screenWidth, screenHeight;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void loadLayout(String name, final BA ba, ViewGroup parent) throws Exception {
		Resources res = ba.context.getResources();
		String pkg = ba.context.getPackageName();
		// The layout is inflated from an Android layout resource whose children carry
		// AbsoluteLayout parameters, whereas B4A's own LayoutBuilder reads a .bal designer file
		// from the assets.
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context)
				.inflate(res.getIdentifier(name, "layout", pkg), null);
		int eventKey = res.getIdentifier("eventName", "id", pkg);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			final View v = root.getChildAt(0);
			AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
			root.removeViewAt(0);
			parent.addView(v, new BALayout.LayoutParams(p.x, p.y, p.width, p.height));
			String viewName = res.getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			ViewWrapper vw = (ViewWrapper) ba.activity.getClass().getField("_" + viewName).get(ba.activity);
			vw.setObject(v);
			views.put(viewName, new ViewWrapperAndAnchor(vw));
			Object event = v.getTag(eventKey);
			final String click = (event == null ? viewName : event.toString()).toLowerCase(BA.cul) + "_click";
			if (ba.subExists(click)) {
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						ba.raiseEvent(view, click);
					}
				});
			}
		}
		screenWidth = parent.getWidth();
		screenHeight = parent.getHeight();
		Class.forName(pkg + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, screenWidth, screenHeight, Common.Density);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * AutoScale: each view's place, size and text size times 1 + rate * (screen size / the
	 * 320x480-dip standard - 1), the size being width plus height.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = 1 + scaleRate * ((screenWidth + screenHeight) / Common.Density / (320 + 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> vw = v.vw;
			vw.setLeft((int) Math.round(vw.getLeft() * factor));
			vw.setTop((int) Math.round(vw.getTop() * factor));
			vw.setWidth((int) Math.round(vw.getWidth() * factor));
			vw.setHeight((int) Math.round(vw.getHeight() * factor));
			if (vw.getObject() instanceof TextView) {
				TextView tv = (TextView) vw.getObject();
				tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * factor));
			}
		}
	}
}
