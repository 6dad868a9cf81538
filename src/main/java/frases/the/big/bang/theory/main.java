/*
 * Runs an Android activity that shows a random quote in Portuguese with its speaker's picture over
 * a random background. Tapping the quote draws another one, tapping the picture plays a sound, and
 * the two buttons save the screen as a PNG to set as wallpaper or to share. The lifecycle half
 * builds a process-wide BA and a per-instance BA, waits for the first layout, then raises named
 * events such as globals, activity_create and activity_resume, which reach the underscore-prefixed
 * static methods of the same lowercased names. Those methods share state through static fields and
 * through mostCurrent, the instance in front, which is null while paused. A button press hides the
 * controls and starts a 3000 ms timer whose tick takes the screenshot and restores them.
 */
package frases.the.big.bang.theory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity subclass that also implements B4AActivity, so the runtime can add menu items to it and
 * raise its events through processBA and activityBA.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume and cleared in onPause, and
	 * the posted runnables check it, so work queued for a paused or replaced instance does
	 * nothing.
	 */
	public static main mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a non-zero layout width. It stops the
	 * polling runnable from running the setup twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout of the process finishes. It decides whether
	 * processBA is built in onCreate, and it is passed to activity_create as firstTime.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the media player and timer are built once per process
     * rather than on every recreation of the activity.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher built on the first onCreate. Every event raised in this class
	 * goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to this layout. It stays null until afterFirstLayout runs, and onResume
	 * uses that to tell a first start from a later resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
    /**
     * Menu entries collected through addMenuItem and created lazily. The list stays null when no
     * item is added, and onCreateOptionsMenu then opens no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. A later onCreate that is not the
     * process's first one finishes it, so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached answer to whether an activity_keypress handler exists; null means the question has
     * not been asked yet. onKeyUpSubExist below does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation in the process, the shared BA is built on the application context,
        // so it outlives this instance.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "frases.the.big.bang.theory", "frases.the.big.bang.theory.main");
			processBA.loadHtSubs(this.getClass());
            // The screen density, for example 2.0 on a 320 dpi screen, is handed to BALayout for
            // dip scaling.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// This is not the first creation. A previous instance that paused without finishing is
			// finished here, unless it is this same object or has already been collected.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // no title bar, full screen
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the link to the old per-instance BA until afterFirstLayout builds a new one for
        // this layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		// The window feature requested above must come before this call, because Android refuses
		// feature requests once content has been set.
		setContentView(layout);
		afterFirstLayout = false;
        // Layout sizes are not known yet in onCreate, so setup is deferred to WaitForLayout,
        // posted to run on the main handler after 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins its measured size into its layout
	 * params and runs afterFirstLayout once. It stops without reposting if setup has already run
	 * or if no instance is in front, for example after onPause.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and the activity wrapper, then raises the startup events in a
	 * fixed order: process globals, globals, activity_create, then activity_resume. The order
	 * matters because activity_create writes into view wrappers that globals creates, and it uses
	 * the player and timer that process globals creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over between posting and running, so only the current
        // one proceeds.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "frases.the.big.bang.theory", "frases.the.big.bang.theory.main");
        
        // The process BA holds this BA only weakly, so it does not keep a destroyed instance
        // alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance creates any views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL and CREATE events are raised and the activity wrapper is rebuilt
        // before the normal sequence runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "frases.the.big.bang.theory.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is still true here on the first run in the process. So _activity_create receives
        // firstTime true exactly once per process, and it initializes the player and timer then.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have led to another instance taking over. Resume is raised only if
		// this instance is still in front.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu, because items added during activity_create arrive after any
        // earlier build. The call is made by reflection, guarded by the HONEYCOMB check, and any
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Called while activity_create runs. An item is shown only once onCreateOptionsMenu runs
	 * again.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Adds one menu entry per collected item, with its icon when one is set, and on the action bar
	 * when addToBar is true and there is room. Each click goes through B4AMenuItemsClickListener.
	 * Returns false when there are no items, so no menu opens.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * Forwards focus changes only when the program defines activity_windowfocuschanged.
  */
 @Override
		public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Keeps the lowercased event name so a click raises the name plus _click, with the item title
	 * as the sender. For example, an event named Save raises save_click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Routes key presses to activity_keypress when it exists. Without that handler every key falls
	 * through to the default Activity handling, so Back closes the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {		
            // On API 18 and up, the back key is consumed at once and the handler runs later from the
            // handler queue. The system therefore never sees an unhandled back press.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys, and Back below API 18, are handled synchronously so the result can
                // tell the system whether the key was used.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the activity_keypress handler and turns its answer into whether the key is consumed. A
     * null or true result consumes the key. A false result on Back finishes the activity. A false
     * result on any other key returns false, so the system handles that key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	/**
	 * Same pattern for key release: a null or true result from activity_keyup consumes the key,
	 * and anything else falls through to the default handling.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Only stores the new intent so that later getIntent calls see it; no event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance paused only temporarily is remembered so that the next non-first onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed activity has nothing left to finish, so the remembered instance is cleared.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        
        // On a first start activityBA is still null here, and afterFirstLayout raises
        // activity_resume itself. Later resumes go through a posted ResumeMessage, so each start
        // sees a single resume event.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Posted resume that checks, when it runs, that the instance it was made for is still the one
     * in front. If an onPause or a newer instance came first, it does nothing. The weak reference
     * keeps the queued message from holding the activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);		
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results are forwarded to the process BA unchanged; nothing is raised here directly.
		processBA.onActivityResult(requestCode, resultCode, data);
        
	}
	/**
	 * Raises globals on every creation, which resets per-instance variables and builds fresh view
	 * wrappers before activity_create runs.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Runs _process_globals here and in the scale class at most once per process. The flag is set
     * before the calls, so a failure is rethrown unchecked and not retried.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
                scale._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public Common __c = null;
/**
 * Single player shared by every sound. Each Load replaces the sound loaded before, so a new sound
 * takes over from one that is still loaded.
 */
public static MediaPlayerWrapper _mp = null;
/**
 * One-shot delay between hiding the controls and taking the screenshot. It is created once per
 * process and, on the first run, activity_create gives it a 3000 ms interval and the event prefix
 * tmr.
 */
public static Timer _tmr = null;
public LabelWrapper _lb = null;
public ImageViewWrapper _fundo = null;
public AdViewWrapper _anuncio = null;
public LabelWrapper _lb2 = null;
public ButtonWrapper _btnfoto = null;
public LabelWrapper _lbt = null;
public LabelWrapper _lbtitulo = null;
public ButtonWrapper _btnshare = null;
/**
 * Approximate screen size from the device layout values. It is compared with 6 to pick the banner
 * height.
 */
public static double _tam = 0;
/**
 * Banner height in pixels: 50 dip when the size is below 6, 90 dip otherwise, for example 100 or
 * 180 px at density 2. The logo and both buttons are pushed down by this amount.
 */
public static int _altura = 0;
/**
 * Multiplier read from the scale class and applied to the base text sizes 20 and 22.
 */
public static double _scaleauto = 0;
/**
 * Quote number, 1 to 154 after a draw. It also names the saved screenshot file.
 */
public static int _id = 0;
public static String _msg = "";
public static String _autor = "";
/**
 * Exclusive upper bound for the random draw. With 155 the draw gives ids 1 to 154, which are the
 * numbers the quote switch covers.
 */
public static int _maxid = 0;
/**
 * Tag of the last pressed button: "1" offers the wallpaper, "2" opens sharing, and any other value
 * only saves the image.
 */
public static String _comando = "";
/**
 * Speaker names. _autor is set to one of them, and it also selects the speaker picture file, for
 * example Sheldon.png.
 */
public static String _she = "";
public static String _leo = "";
public static String _pen = "";
public static String _raj = "";
public static String _how = "";
public static String _mary = "";
public static String _amy = "";
public static String _ber = "";
public ImageViewWrapper _frente = null;
public ImageViewWrapper _logo = null;
public ImageViewWrapper _splash = null;
public frases.the.big.bang.theory.scale _scale = null;

/**
 * True while an instance is in front, meaning between onCreate or onResume and onPause.
 */
public static boolean isAnyActivityVisible() {
return mostCurrent != null;}

/**
 * Sets the speaker names, sets up the player and timer on the first run, and loads the main
 * layout. It then positions every view as a fraction of the screen, places the banner across the
 * top and draws the first quote. The splash image is shown during setup and hidden after the first
 * quote is drawn. The worked numbers below assume a 1000 x 2000 px screen at density 2 with a size
 * below 6.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._she = "Sheldon";
mostCurrent._leo = "Leonard";
mostCurrent._pen = "Penny";
mostCurrent._raj = "Raj";
mostCurrent._how = "Howard";
mostCurrent._mary = "Mary";
mostCurrent._amy = "Amy";
mostCurrent._ber = "Bernadete";
// Rate 0.6 is passed to the scale class before the factor is read, so _scaleauto depends on it.
mostCurrent._scale._setrate(mostCurrent.activityBA,0.6);
_scaleauto = mostCurrent._scale._getscaleds(mostCurrent.activityBA);
if (_firsttime) { 
_mp.Initialize();
_tmr.Initialize(processBA,"tmr",3000);
 };
// banner height depends on the approximate screen size
_tam = Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize();
// Worked example: a reported size of 4.7 is below 6, so the height is 50 dip, which is 100 px at
// density 2. A size of 7 gives 90 dip, which is 180 px.
if (_tam<6) { 
_altura = Common.DipToCurrent(50);
 }else {
_altura = Common.DipToCurrent(90);
 };
// Loads the designer layout, which binds the view wrappers created in _globals to this instance's
// views. None of the sizing below can run before this call.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._splash.setVisible(Common.True);
mostCurrent._fundo.setLeft(0);
mostCurrent._fundo.setTop(0);
// The background fills the screen, since PerXToCurrent(100) and PerYToCurrent(100) are the full
// width and height.
mostCurrent._fundo.setWidth(Common.PerXToCurrent(100,mostCurrent.activityBA));
mostCurrent._fundo.setHeight(Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._logo.setWidth(Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._logo.setHeight(Common.PerYToCurrent(15,mostCurrent.activityBA));
// Centers the logo horizontally: on a 1000 px wide screen its 150 px width gives a left edge of
// 500 - 75 = 425.
mostCurrent._logo.setLeft((int) (Common.PerXToCurrent(50,mostCurrent.activityBA)-(mostCurrent._logo.getWidth()/(double)2)));
mostCurrent._logo.setTop(_altura);
mostCurrent._anuncio.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000",AdViewWrapper.SIZE_SMART_BANNER);
// The banner spans the full width at the top with height _altura. Its height, read later through
// getHeight, feeds into the quote label's top and height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._anuncio.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent(100,mostCurrent.activityBA),_altura);
mostCurrent._anuncio.LoadAd();
mostCurrent._btnfoto.setWidth(Common.PerXToCurrent(13,mostCurrent.activityBA));
// The height also comes from the width percentage, so both buttons are squares with sides of 13%
// of the width, 130 px in the example.
mostCurrent._btnfoto.setHeight(Common.PerXToCurrent(13,mostCurrent.activityBA));
mostCurrent._btnfoto.setLeft(Common.PerXToCurrent(2,mostCurrent.activityBA));
mostCurrent._btnfoto.setTop(Common.PerYToCurrent(2,mostCurrent.activityBA)+_altura);
mostCurrent._btnshare.setWidth(Common.PerXToCurrent(13,mostCurrent.activityBA));
mostCurrent._btnshare.setHeight(Common.PerXToCurrent(13,mostCurrent.activityBA));
// Right-aligned with a 2% margin: on 1000 px, 980 - 130 = 850.
mostCurrent._btnshare.setLeft(Common.PerXToCurrent(98,mostCurrent.activityBA)-mostCurrent._btnshare.getWidth());
mostCurrent._btnshare.setTop(Common.PerYToCurrent(2,mostCurrent.activityBA)+_altura);
mostCurrent._lbt.setWidth(Common.PerXToCurrent(75,mostCurrent.activityBA));
mostCurrent._lbt.setHeight(Common.PerYToCurrent(7,mostCurrent.activityBA));
mostCurrent._lbt.setLeft(Common.PerXToCurrent(5,mostCurrent.activityBA));
// The author label sits above the strip kept for the button height at the bottom: with 2000 px
// height, 1980 - 140 - 130 = 1710.
mostCurrent._lbt.setTop(Common.PerYToCurrent(99,mostCurrent.activityBA)-mostCurrent._lbt.getHeight()-mostCurrent._btnfoto.getHeight());
mostCurrent._lbt.setTextSize((float) (20*_scaleauto));
mostCurrent._lb.setLeft(Common.PerXToCurrent(5,mostCurrent.activityBA));
// The quote label starts 2% of the height below the banner: with a 100 px banner, 0 + 100 + 40 =
// 140.
mostCurrent._lb.setTop(mostCurrent._anuncio.getTop()+mostCurrent._anuncio.getHeight()+Common.PerYToCurrent(2,mostCurrent.activityBA));
mostCurrent._lb.setWidth(Common.PerXToCurrent(90,mostCurrent.activityBA));
// The height is what remains of 98% of the screen after the button, the banner and the author
// label: 1960 - 130 - 100 - 140 = 1590 px in the example.
mostCurrent._lb.setHeight(Common.PerYToCurrent(98,mostCurrent.activityBA)-mostCurrent._btnfoto.getHeight()-mostCurrent._anuncio.getHeight()-mostCurrent._lbt.getHeight());
mostCurrent._lb.setTextSize((float) (22*_scaleauto));
// The second label is shifted 1% right and 1% down from the first, with the same size and text
// size. _aleatoria writes the same text into both, giving an offset copy.
mostCurrent._lb2.setLeft(mostCurrent._lb.getLeft()+Common.PerXToCurrent(1,mostCurrent.activityBA));
mostCurrent._lb2.setTop(mostCurrent._lb.getTop()+Common.PerYToCurrent(1,mostCurrent.activityBA));
mostCurrent._lb2.setWidth(mostCurrent._lb.getWidth());
mostCurrent._lb2.setHeight(mostCurrent._lb.getHeight());
mostCurrent._lb2.setTextSize((float) (22*_scaleauto));
// The title spans the full width at the top. btn_click shows it while a screenshot is pending, and
// _tmr_tick hides it again afterwards.
mostCurrent._lbtitulo.setWidth(Common.PerXToCurrent(100,mostCurrent.activityBA));
mostCurrent._lbtitulo.setHeight(Common.PerYToCurrent(6,mostCurrent.activityBA));
mostCurrent._lbtitulo.setLeft((int) (Common.PerXToCurrent(50,mostCurrent.activityBA)-(mostCurrent._lbtitulo.getWidth()/(double)2)));
mostCurrent._lbtitulo.setTop(Common.PerYToCurrent(2,mostCurrent.activityBA));
mostCurrent._lbtitulo.setTextSize((float) (20*_scaleauto));
// The speaker picture is anchored to the bottom-right corner. Both sides come from the width, 45%
// wide by 55% high, so its proportions do not follow the screen's aspect ratio.
mostCurrent._frente.setWidth(Common.PerXToCurrent(45,mostCurrent.activityBA));
mostCurrent._frente.setHeight(Common.PerXToCurrent(55,mostCurrent.activityBA));
mostCurrent._frente.setLeft(Common.PerXToCurrent(100,mostCurrent.activityBA)-mostCurrent._frente.getWidth());
mostCurrent._frente.setTop(Common.PerYToCurrent(100,mostCurrent.activityBA)-mostCurrent._frente.getHeight());
// Starting values only; _aleatoria replaces _id with a random draw right away.
_id = 1;
_maxid = 155;
mostCurrent._msg = "";
mostCurrent._autor = "";
_aleatoria();
mostCurrent._splash.setVisible(Common.False);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The banner ad is paused and resumed along with the activity.
mostCurrent._anuncio.Pause();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._anuncio.Resume();
return "";
}
/**
 * Picks and shows a random quote. It shows a progress dialog and lets it draw with DoEvents,
 * clears the previous text, draws an id and fills _msg and _autor from the switch. It then loads
 * images for them and writes the text to all three labels. _selecionafrase must run before
 * _mudaimg, because _mudaimg reads _autor to find the picture file.
 */
public static String  _aleatoria() throws Exception{
Common.ProgressDialogShow(mostCurrent.activityBA,"Aguarde...");
Common.DoEvents();
mostCurrent._msg = "";
mostCurrent._autor = "";
// Rnd excludes its upper bound, so with _maxid at 155 the result is 1 to 154. Draws are
// independent, so the same quote can come up twice in a row.
_id = Common.Rnd(1,_maxid);
_selecionafrase();
_mudaimg();
mostCurrent._lb.setText(mostCurrent._msg);
mostCurrent._lb2.setText(mostCurrent._msg);
mostCurrent._lbt.setText(mostCurrent._autor);
Common.ProgressDialogHide();
return "";
}
public static String  _bazinga() throws Exception{
// Loads this sound from the assets into the shared player and plays it. _ppp, _softkitty and
// _somclique follow the same pattern with other files.
_mp.Load(File.getDirAssets(),"bazinga.mp3");
_mp.Play();
return "";
}
/**
 * Shared click handler for both buttons. It plays the click and reads which button was pressed
 * from its tag. It hides the banner and buttons and shows the title, so the screenshot holds only
 * the quote, the picture and the title, then starts the timer. _tmr_tick does the rest.
 */
public static String  _btn_click() throws Exception{
ButtonWrapper _btn = null;
_somclique();
_btn = new ButtonWrapper();
// Sender is the view whose event is being raised. It is cast to Button so its tag can be read.
_btn.setObject((Button)(Common.Sender(mostCurrent.activityBA)));
// the button's tag selects what happens after the screenshot: "1" wallpaper, "2" share
mostCurrent._comando = BA.ObjectToString(_btn.getTag());
mostCurrent._anuncio.setVisible(Common.False);
mostCurrent._btnfoto.setVisible(Common.False);
mostCurrent._btnshare.setVisible(Common.False);
mostCurrent._lbtitulo.setVisible(Common.True);
// Enabling the timer starts the 3000 ms countdown. The tick disables it again, so each press
// produces one screenshot.
_tmr.setEnabled(Common.True);
return "";
}
public static String  _compartilhar(List _files) throws Exception{
IntentWrapper _i1 = null;
List _uris1 = null;
int _i = 0;
String _file = "";
ContentResolverWrapper.UriWrapper _uri = null;
JavaObject _jo = null;
_i1 = new IntentWrapper();
_i1.Initialize("android.intent.action.SEND_MULTIPLE","");
_i1.SetType("image/jpeg");
_uris1 = new List();
_uris1.Initialize();
{
// limit is size minus one, so an empty list runs the loop zero times and the intent is still sent
// with no streams.
final int limit = _files.getSize()-1;
for (_i = 0; _i <= limit; _i++) {
_file = BA.ObjectToString(_files.Get(_i));
_uri = new ContentResolverWrapper.UriWrapper();
_uri.Parse("file://"+_file);
_uris1.Add(_uri.getObject());
 }
};
_jo = new JavaObject();
_jo.setObject((Intent)(_i1.getObject()));
// The raw Intent receives the URI list through putParcelableArrayListExtra, called by name through
// JavaObject.
_jo.RunMethod("putParcelableArrayListExtra",new Object[]{"android.intent.extra.STREAM",_uris1.getObject()});
Common.StartActivity(mostCurrent.activityBA,_i1.getObject());
return "";
}
/**
 * Plays a sound chosen by the current speaker. switchObjectToInt gives the index of the matching
 * name in the array: 0 for Sheldon and 1 for Penny. Any other speaker matches no case, and nothing
 * plays.
 */
public static String  _frente_click() throws Exception{
switch (BA.switchObjectToInt(mostCurrent._autor,new Object[]{mostCurrent._she,mostCurrent._pen})) {
case 0:
// Sheldon quotes that start with "Penny." play ppp.mp3, and his other quotes play bazinga. In
// _selecionafrase only quote 13 is both Sheldon's and starts with "Penny.".
if (mostCurrent._msg.startsWith("Penny.")) { 
_ppp();
 }else {
_bazinga();
 };
 break;
case 1:
_softkitty();
 break;
}
;
return "";
}
/**
 * Runs on every creation, before activity_create. It resets sizes and text and gives each view
 * variable a fresh wrapper so the layout load can bind this instance's views. Process globals such
 * as _mp and _tmr are not touched here.
 */
public static String  _globals() throws Exception{
_tam = 0;
_altura = 0;
_scaleauto = 0;
mostCurrent._lb = new LabelWrapper();
mostCurrent._fundo = new ImageViewWrapper();
mostCurrent._anuncio = new AdViewWrapper();
mostCurrent._lb2 = new LabelWrapper();
_id = 0;
mostCurrent._msg = "";
mostCurrent._autor = "";
mostCurrent._btnfoto = new ButtonWrapper();
_maxid = 0;
mostCurrent._lbt = new LabelWrapper();
mostCurrent._lbtitulo = new LabelWrapper();
mostCurrent._btnshare = new ButtonWrapper();
mostCurrent._comando = "";
mostCurrent._frente = new ImageViewWrapper();
mostCurrent._she = "";
mostCurrent._leo = "";
mostCurrent._pen = "";
mostCurrent._raj = "";
mostCurrent._how = "";
mostCurrent._mary = "";
mostCurrent._amy = "";
mostCurrent._ber = "";
mostCurrent._logo = new ImageViewWrapper();
mostCurrent._splash = new ImageViewWrapper();
return "";
}
public static String  _lb_click() throws Exception{
// Tapping the quote plays the click and then draws a new quote.
_somclique();
_aleatoria();
return "";
}
/**
 * Picks a background from fundo1.jpg to fundo8.jpg, since Rnd(1,9) excludes 9. It also loads the
 * speaker picture named after _autor, for example Penny.png for Penny's quotes.
 */
public static String  _mudaimg() throws Exception{
int _imgaleatoria = 0;
_imgaleatoria = Common.Rnd(1,9);
mostCurrent._fundo.setBitmap((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"fundo"+BA.NumberToString(_imgaleatoria)+".jpg").getObject()));
mostCurrent._frente.setBitmap((Bitmap)(Common.LoadBitmap(File.getDirAssets(),mostCurrent._autor+".png").getObject()));
return "";
}
public static String  _ppp() throws Exception{
_mp.Load(File.getDirAssets(),"ppp.mp3");
_mp.Play();
return "";
}
/**
 * Creates the player and timer once per process; activity_create initializes them on the first
 * run.
 */
public static String  _process_globals() throws Exception{
_mp = new MediaPlayerWrapper();
_tmr = new Timer();
return "";
}
/**
 * Maps _id to a quote text and a speaker name, with each case setting both. The id is logged
 * first, whatever its value.
 */
public static String  _selecionafrase() throws Exception{
Common.Log(BA.NumberToString(_id));
switch (_id) {
case 1: {
mostCurrent._msg = "Eu não sou louco. Mamãe mandou me examinar.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 2: {
mostCurrent._msg = "O verdadeiro herói não busca bajulação. Ele luta pelo o que é certo, pela justiça simplesmente porque é sua natureza.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 3: {
mostCurrent._msg = "Ah, eu sou o peixe podre!";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 4: {
mostCurrent._msg = "Qual computador que você tem? E por favor, não diga que é um branco!";
mostCurrent._autor = mostCurrent._she;
 break; }
case 5: {
mostCurrent._msg = "Olha... Não é a senhora Wolowitz? Aquela ali atrás da... senhora Wolowitz.";
mostCurrent._autor = mostCurrent._how;
 break; }
case 6: {
mostCurrent._msg = "Eu sou claramente muito evoluído para dirigir um carro.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 7: {
mostCurrent._msg = "Esperto? Eu teria que perder 60 pontos no meu QI para ser coniderado esperto.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 8: {
mostCurrent._msg = "Aparentemente a ignorância é uma benção.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 9: {
mostCurrent._msg = "Hoje nós tentamos nos masturbar por dinheiro.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 10: {
mostCurrent._msg = "Um colón limpo é uma coisa a menos com o que se preocupar.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 11: {
mostCurrent._msg = "Pelo amor de Deus, Sheldon. Tenho que levantar uma placa de sarcasmo toda vez que abrir minha boca?";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 12: {
mostCurrent._msg = "Eu convidaria vocês, mas é uma festa V.I.P e vocês são só... P's.";
mostCurrent._autor = mostCurrent._raj;
 break; }
case 13: {
mostCurrent._msg = "Penny. Knock. Knock. Knock. Penny. Knock. Knock. Knock. Penny. Knock. Knock. Knock.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 14: {
mostCurrent._msg = "Ah, esse é um daqueles momentos em que as pessoas que não estão familirizadas com a teoria dos grandes números chamaria de coincidência.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 15: {
mostCurrent._msg = "Nem com mil camisinhas, Howard.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 16: {
mostCurrent._msg = "Penny, se você se comprometer a não comer a carne de nossos osso enquanto dormimos, então você pode ficar.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 17: {
mostCurrent._msg = "Olá, Oompa-loompas da ciência.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 18: {
mostCurrent._msg = "Você não acha que se eu estivesse errado, eu saberia?";
mostCurrent._autor = mostCurrent._she;
 break; }
case 19: {
mostCurrent._msg = "Bazinga!";
mostCurrent._autor = mostCurrent._she;
 break; }
case 20: {
mostCurrent._msg = "Ele me viu trabalhar por 10 minutos e projetou um software simples que poderia me substituir.";
mostCurrent._autor = mostCurrent._raj;
 break; }
case 21: {
mostCurrent._msg = "Blá, blá, blá... Típico taurino.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 22: {
mostCurrent._msg = "Meus pais comemoram a realização de façanhas, e ser expelido pelo útero não é uma delas.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 23: {
mostCurrent._msg = "Ano-luz é uma medida de distância, não de tempo.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 24: {
mostCurrent._msg = "Há vacas na minha cama. Muitas vacas.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 25: {
mostCurrent._msg = "Avise o dicionário Oxford que 'muitas' foi redefinida para 'duas'.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 26: {
mostCurrent._msg = "Penny, não está me dando um presente. Está me dando uma obrigação.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 27: {
mostCurrent._msg = "Lá vamos nós...";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 28: {
mostCurrent._msg = "Esse é o meu lugar... Se minha vida fosse expressa por uma função, em um sistema quadridimensional (...) esse lugar seria (0,0,0,0).";
mostCurrent._autor = mostCurrent._she;
 break; }
case 29: {
mostCurrent._msg = "Oh, Gravidade! Sua vadia sem coração.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 30: {
mostCurrent._msg = "Isso não é um pote de urina. É onde faço minhas panquecas.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 31: {
mostCurrent._msg = "Eu sou vegetariana. Exceto por peixe. E, ocasionalmente, bife. Eu adoro bife.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 32: {
mostCurrent._msg = "Ah, Mário, se eu pudesse controlar todo  mundo como eu controlo você. Pula, encanadorzinho, pula.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 33: {
mostCurrent._msg = "Eu fico imaginando o que pessoas não patéticas estão fazendo nesse momento.";
mostCurrent._autor = mostCurrent._raj;
 break; }
case 34: {
mostCurrent._msg = "Você nunca irá me pegar... Bazinga.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 35: {
mostCurrent._msg = "Parabéns, Penny. Acho que agora você é uma de nós agora.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 36: {
mostCurrent._msg = "Mamãe tem razão, o inferno existe.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 37: {
mostCurrent._msg = "Eu sei que não smos um casal homossexual, Raj. Mas colocar a língua na minha orelha não ajuda em nada.";
mostCurrent._autor = mostCurrent._how;
 break; }
case 38: {
mostCurrent._msg = "Eu não sou impossível porque eu existo. Sou, no máximo, improvável.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 39: {
mostCurrent._msg = "Quando era criança construí uma máquina do abraço. O triste era que meu pai roubava ela de mim.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 40: {
mostCurrent._msg = "Será que algum dia você conseguirá falar comigo sem estar bêbado?";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 41: {
mostCurrent._msg = "Shh... Eu sou o Batman.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 42: {
mostCurrent._msg = "Aquele leite tinha um gosto engraçado...";
mostCurrent._autor = mostCurrent._she;
 break; }
case 43: {
mostCurrent._msg = "Se lá fora fosse bom a humanidade não teria gasto mulhares de anos aperfeiçoando suas casas.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 44: {
mostCurrent._msg = "Leonard, agora eu entendo o que significa amizade com benefícios.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 45: {
mostCurrent._msg = "Nesse mundo, então, vocês são os caras descolados?";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 46: {
mostCurrent._msg = "Mulheres de verdade são as melhores.";
mostCurrent._autor = mostCurrent._how;
 break; }
case 47: {
mostCurrent._msg = "Tudo fica melhor com Bluetooth.";
mostCurrent._autor = mostCurrent._how;
 break; }
case 48: {
mostCurrent._msg = "Mas, mamãe, ela sentou no meu lugar.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 49: {
mostCurrent._msg = "Hum, o cheiro destas torradas está ótimo. Pena que hoje é dia de mingau.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 50: {
mostCurrent._msg = "Seus movimentos são tão naturais que quase esqueço que você é um robô.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 51: {
mostCurrent._msg = "Acredite, eles tem mais medo de você, que você deles.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 52: {
mostCurrent._msg = "O quê?";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 53: {
mostCurrent._msg = "Sheldon, viemos aqui para ajudar o Raj, não para matar o Batman.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 54: {
mostCurrent._msg = "Apenas diga à ele que é uma convenção social.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 55: {
mostCurrent._msg = "Canta gatinho fofinho para mim?";
mostCurrent._autor = mostCurrent._she;
 break; }
case 56: {
mostCurrent._msg = "Toma, Penny. Essa é a kryptonita do Sheldon. Isso vai abreviar a guerra em cinco anos e salvar muitas vidas.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 57: {
mostCurrent._msg = "Leonard, você não é a única pessoa mais inteligente que a maioria nesta sala.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 58: {
mostCurrent._msg = "Nossa, tem 25 pessoas lá dentro. No mundo da Física de partículas é uma multidão.";
mostCurrent._autor = mostCurrent._how;
 break; }
case 59: {
mostCurrent._msg = "É um guardanapo autografado pelo Leonard Nimoy. Desculpe estar sujo, é que ele limpou a boca nele.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 60: {
mostCurrent._msg = "Um pouco de Física? Não existe um pouco de Física. A Física engloba todo o universo.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 61: {
mostCurrent._msg = "Olha, Leonard. O Sheldon está Me abraçando.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 62: {
mostCurrent._msg = "Como assim quem me escolheu? Foram as pessoas. As pessoas da People.";
mostCurrent._autor = mostCurrent._raj;
 break; }
case 63: {
mostCurrent._msg = "Eu não tomo café. Prometi para a mamãe que ficaria longe das drogas.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 64: {
mostCurrent._msg = "Coma este queijo e você pode copular com a minha irmã.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 65: {
mostCurrent._msg = "Leonard, não precisa agradecer toda vez que transamos.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 66: {
mostCurrent._msg = "Pare de falar e beba.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 67: {
mostCurrent._msg = "Vou devolver os lençóis de Star Wars. São muito estimulantes. Além disso, Não gosto do modo como Darth Vader me olha.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 68: {
mostCurrent._msg = "Nível três e acha que está rica...";
mostCurrent._autor = mostCurrent._she;
 break; }
case 69: {
mostCurrent._msg = "É impressionante a quantidade de supervilões quem tem doutorado.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 70: {
mostCurrent._msg = "Nossos filhos serão inteligentes e bonitos.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 71: {
mostCurrent._msg = "Vejo que teremos que soletrar tudo para essa garota.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 72: {
mostCurrent._msg = "Acho que você ainda tem salvação.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 73: {
mostCurrent._msg = "Sabe o que é interessante sobre cavernas, Leonard? Nada.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 74: {
mostCurrent._msg = "Isso o que você está comprando são os ingredientes para uma urina bem cara.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 75: {
mostCurrent._msg = "Você quer que eu compre absorventes para trinta anos?";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 76: {
mostCurrent._msg = "Ovos mexidos são tão bons quanto sempre serão.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 77: {
mostCurrent._msg = "Está me dizendo que estamos a poucos quilômetros de uma casa cheia de modelos gostosas?";
mostCurrent._autor = mostCurrent._how;
 break; }
case 78: {
mostCurrent._msg = "Desculpe, lindinho. Sei que você pensa que está se fazendo entender, mas não está.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 79: {
mostCurrent._msg = "Meu computador novo veio com Windows 7. Ele é mais fácil de usar que o Windows Vista. Eu não gosto disso.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 80: {
mostCurrent._msg = "Eu sou um guia de turismo ambulante.";
mostCurrent._autor = mostCurrent._raj;
 break; }
case 81: {
mostCurrent._msg = "Preciso determinar nesse enorme brejo de fórmulas onde se esconde o sapo da verdade.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 82: {
mostCurrent._msg = "Eu sou o mestre da minha bexiga.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 83: {
mostCurrent._msg = "Eu nunca vi uma pessoa ser tão ruim em tantos níveis diferentes.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 84: {
mostCurrent._msg = "Oh, estou muito cansado para fazer isso.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 85: {
mostCurrent._msg = "Ah, meu deus. Eu preciso de ajuda.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 86: {
mostCurrent._msg = "Normalmente eu não me sinto bem perto de pessoas.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 87: {
mostCurrent._msg = "Eu também era infeliz e solitário. Aí arranjei uma namorada.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 88: {
mostCurrent._msg = "Ou, conforme o termo pré-76: nananãna.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 89: {
mostCurrent._msg = "Soft Kitty, Warm Kitty, Little ball of Fur. Happy Kitty, Sleepy Kitty, Purr, Purr, Purr.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 90: {
mostCurrent._msg = "Eu não tenho uma música para quando estou triste. Eu não sou criança.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 91: {
mostCurrent._msg = "Só para constar conhecer pessoas pode matar, sim.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 92: {
mostCurrent._msg = "Eu não quero voltar pra Índia! Lá é quente, barulhento e tem muita pessoas. Você não faz ideia, estão em todo lugar.";
mostCurrent._autor = mostCurrent._raj;
 break; }
case 93: {
mostCurrent._msg = "Leonard, quando aquela mulher se mudou 3 anos atrás eu te disse para não falar com ela. Agora nós vamos nos atrasar para o cinema.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 94: {
mostCurrent._msg = "Tesoura corta papel, papel cobre pedra, pedra esmaga lagarto, lagarto envenena Spock, Spock esmaga tesoura, tesoura decapita lagarto, lagarto come papel, papel refuta Spock, Spock vaporiza pedra e como sempre, pedra quebra tesoura.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 95: {
mostCurrent._msg = "Agora vejo que o meu destino é ficar aqui, no interior do Texas, ensinando Evolução à criacionistas.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 96: {
mostCurrent._msg = "Temos que nos alimentar, expelir detritos e prevenir que nossas células morram. Todo o resto é opcional.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 97: {
mostCurrent._msg = "O amor não é um sprint, é uma maratona. Uma díficil procura que só termina quando ela cai nos seus braços. Ou te atinge com spray de pimenta.";
mostCurrent._autor = mostCurrent._how;
 break; }
case 98: {
mostCurrent._msg = "Mais errado? Errado é um estado absoluto e não sujeito a níveis.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 99: {
mostCurrent._msg = "3 meses no Pólo Norte com o Sheldon e eu vou renascer um milionário bem dotado e com asas!";
mostCurrent._autor = mostCurrent._raj;
 break; }
case 100: {
mostCurrent._msg = "Há sempre a possibilidade que álcool e um fraco julgamento dela possa levar a uma boa noite romântica.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 101: {
mostCurrent._msg = "Não vou pedir para que ele escolha entre sexo e HALO 3. Que eu saiba, sexo não foi atualizado com gráficos de alta definição e melhores sistemas de armas.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 102: {
mostCurrent._msg = "Eu sou de Nebraska. Quando nós atiramos em alguma coisa é porque nós queremos comê-la ou fazê-la deixar nosso namorado em paz.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 103: {
mostCurrent._msg = "Eu sei, ele é o cara da cadeira-de-rodas que inventou o tempo.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 104: {
mostCurrent._msg = "Você vai me fazer chorar e nós dois sabemos que se eu começar a chorar você também vai começar a chorar";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 105: {
mostCurrent._msg = "Você vai assinar qualquer coisa que ela colocar na sua frente. Porque você é o cara mais sortudo do mundo e se você perdê-la você não vai achar mais ninguém.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 106: {
mostCurrent._msg = "Vcoê é fraco. O mundo vai mastigá-loe depois cuspi-lo.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 107: {
mostCurrent._msg = "Não entendo como ele conseguiu fazer amigos.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 108: {
mostCurrent._msg = "Não, debochar é mais engraçado.";
mostCurrent._autor = mostCurrent._raj;
 break; }
case 109: {
mostCurrent._msg = "Sua mãe é brilhante... E aposto que ela nunca bateu em você com uma Bíblia porque você não comia verduras.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 110: {
mostCurrent._msg = "Se estava tentando tornar impossível localizar vocês, devo dizer que fez um ótimo trabalho.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 111: {
mostCurrent._msg = "É do meu entendimento que comida não solicitada pode ser o antecessor de convite inesperado de bate-papo.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 112: {
mostCurrent._msg = "E se ela acabar com uma criança que não sabe se deve usar uma integral ou uma derivada para resolver a área sob uma curva?";
mostCurrent._autor = mostCurrent._she;
 break; }
case 113: {
mostCurrent._msg = "Você percebe que se Penny acordar, não há nenhuma explicação razoável para estarmos aqui?";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 114: {
mostCurrent._msg = "Não seja ridículo! Eu não tenho semelhantes.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 115: {
mostCurrent._msg = "Que tipo de doutor remove sapatos de bundas?";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 116: {
mostCurrent._msg = "Adeus Honey Puffs... Bom dia Big Bran.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 117: {
mostCurrent._msg = "Sheldon, se você fosse um robô, e eu soubesse e você não, gostaria que eu te contasse?";
mostCurrent._autor = mostCurrent._how;
 break; }
case 118: {
mostCurrent._msg = "Essa noite, vou temperar minha carne com sangue de gnomo.";
mostCurrent._autor = mostCurrent._raj;
 break; }
case 119: {
mostCurrent._msg = "Estou todo suado. Alguém quer entrar no Second Life e ir nadar? Eu construí uma piscina virtual.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 120: {
mostCurrent._msg = "Eu fiz frango. Espero que não seja mais um dos animais que seu povo acha que é mágico.";
mostCurrent._autor = mostCurrent._mary;
 break; }
case 121: {
mostCurrent._msg = "Leonard, o senhor nunca nos dá mais do que podemos lidar. Felizmente, ele me abençoou com dois outros filhos burros feito uma porta.";
mostCurrent._autor = mostCurrent._mary;
 break; }
case 122: {
mostCurrent._msg = "Sheldon é como o bambi, você tem que deixar ele vir até você.";
mostCurrent._autor = mostCurrent._mary;
 break; }
case 123: {
mostCurrent._msg = "E essa coisa de ciências, isso vem de Jesus.";
mostCurrent._autor = mostCurrent._mary;
 break; }
case 124: {
mostCurrent._msg = "Bom! 'Passou, passou' era tudo o que eu tinha.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 125: {
mostCurrent._msg = "Engenharia, onde os trabalhadores semi-qualificados executam a visão daqueles que pensam e sonham.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 126: {
mostCurrent._msg = "Ah, por favor, isso não é uma máquina do tempo. Se é alguma coisa, parece algo em que Elton John nos conduziria até o Everglades.";
mostCurrent._autor = mostCurrent._pen;
 break; }
case 127: {
mostCurrent._msg = "Como exatamente se mede o senso de humor? Com um 'humormêtro'?";
mostCurrent._autor = mostCurrent._she;
 break; }
case 128: {
mostCurrent._msg = "Meu Deus! Por que você não diz logo que eu cobro pedágio na ponte Golden Gate? Cientista de Foguetes, que humilhante!";
mostCurrent._autor = mostCurrent._she;
 break; }
case 129: {
mostCurrent._msg = "Leonard cresceu pra virar um físico experimental. Talvez se ela (sua mãe) também tivesse o negado o Natal, ele fosse um pouco melhor nisso.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 130: {
mostCurrent._msg = "Mamãe fuma no carro. Está tudo bem pra Jesus, mas não podemos contar ao papai.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 131: {
mostCurrent._msg = "O que acontece na Comic-Con, fica na Comic-Con.";
mostCurrent._autor = mostCurrent._raj;
 break; }
case 132: {
mostCurrent._msg = "Não posso usar um pijama diferente. Aqueles são meus pijamas de Segunda.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 133: {
mostCurrent._msg = "Às vezes eu esqueço que os outros têm limitações. É tão triste.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 134: {
mostCurrent._msg = "Só porque sua carreira está estagnada por anos, não é motivo para desistir.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 135: {
mostCurrent._msg = "Sou asiático e misterioso. Lidem com isso.";
mostCurrent._autor = mostCurrent._raj;
 break; }
case 136: {
mostCurrent._msg = "Eu disse que entendo. Não disse que me importo.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 137: {
mostCurrent._msg = "Medo de altura é ilógico. Por outro lado o medo de cair é prudente e evolucionista.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 138: {
mostCurrent._msg = "Interessante. Sexo funciona melhor que chocolate para mudar o comportamento.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 139: {
mostCurrent._msg = "Esta ordem de restrição do Stan Lee vai ficar perfeita ao lado da ordem de restrição do Leonard Nimoy.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 140: {
mostCurrent._msg = "Engenharia, onde os trabalhadores semi-qualificados executam a visão daqueles que pensam e sonham.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 141: {
mostCurrent._msg = "Desculpe, Penny, mas no que isso é melhor que o silêncio constrangedor?";
mostCurrent._autor = mostCurrent._she;
 break; }
case 142: {
mostCurrent._msg = "Você está certo. Tudo o que sexo tem é nudez, orgasmos e contato humano.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 143: {
mostCurrent._msg = "Está passando The Good Wife. Estou te falando, é a minha nova Grey’s Anatomy!";
mostCurrent._autor = mostCurrent._raj;
 break; }
case 144: {
mostCurrent._msg = "Parece que matamos o porco, mas ninguém quer o bacon.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 145: {
mostCurrent._msg = "Cresça, internet não é lugares para verdades.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 146: {
mostCurrent._msg = "Se não estivesse tomando cuidado, o fato de você me mandar ter cuidado não me faria ter cuidado.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 147: {
mostCurrent._msg = "Graças à meditação, consigo ficar no mesmo recinto que elas sem urinar.";
mostCurrent._autor = mostCurrent._raj;
 break; }
case 148: {
mostCurrent._msg = "Olá, sou o dr. Shledon Cooper. Desejo cancelar o meu cartão de sócio do planetário. Eu também sinto muito, ma não há espaço para vocês na minha carteira.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 149: {
mostCurrent._msg = "Howard, seus sapatos são lindos, onde os comprou? ... Bazinga! Não estou nem aí.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 150: {
mostCurrent._msg = "Sim, isso quer dizer que você faz parte da desilusão cultural em massa de que a aparente posição do sol em relação as constelações na hora do seu nascimento afeta sua personalidade de alguma forma.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 151: {
mostCurrent._msg = "Amy não é minha namorada. Ela é minha amiga.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 152: {
mostCurrent._msg = "Sabe como eu sei que não estamos na Matrix? A comida seria melhor.";
mostCurrent._autor = mostCurrent._she;
 break; }
case 153: {
mostCurrent._msg = "Seria tão mais ácil se eu fosse um sociopata violento.";
mostCurrent._autor = mostCurrent._leo;
 break; }
case 154: {
mostCurrent._msg = "Calotas polares estão derretendo, Leonard. No futuro, nadar não será opcional.";
mostCurrent._autor = mostCurrent._she;
 break; }
// Reached only for ids outside 1 to 154. It leaves _msg and _autor empty, as _aleatoria cleared
// them.
default:
 break;
}
;
return "";
}
/**
 * Sets the given bitmap as the device wallpaper. It calls
 * WallpaperManager.getInstance(context).setBitmap through reflection, using the process context.
 */
public static String  _setwallpaper(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
Reflection _reflect = null;
_reflect = new Reflection();
_reflect.Target = _reflect.RunStaticMethod("android.app.WallpaperManager","getInstance",new Object[]{_reflect.GetContext(processBA)},new String[]{"android.content.Context"});
_reflect.RunMethod4("setBitmap",new Object[]{_bmp.getObject()},new String[]{"android.graphics.Bitmap"});
return "";
}
public static String  _softkitty() throws Exception{
_mp.Load(File.getDirAssets(),"softkitty.mp3");
_mp.Play();
return "";
}
public static String  _somclique() throws Exception{
// The click sound is an ogg file; like the other sounds it replaces whatever the shared player had
// loaded.
_mp.Load(File.getDirAssets(),"click2.ogg");
_mp.Play();
return "";
}
/**
 * Saves the current screen as a PNG, makes it visible to the gallery, plays a shutter sound, then
 * acts on _comando. The file goes into a frases folder on the external storage root and is named
 * after the quote id. Saving the same quote again therefore overwrites mensagem<id>.png, for
 * example mensagem42.png, instead of adding a new file.
 */
public static String  _tirafoto() throws Exception{
Reflection _r = null;
Reflection _grafa = null;
CanvasWrapper.BitmapWrapper _b = null;
CanvasWrapper _c = null;
String _nome = "";
String _path = "";
File.OutputStreamWrapper _out = null;
Phone _p = null;
IntentWrapper _in = null;
int _result = 0;
String[] _f = null;
_r = new Reflection();
_grafa = new Reflection();
_b = new CanvasWrapper.BitmapWrapper();
_c = new CanvasWrapper();
// Creates the folder when it does not exist yet.
File.MakeDir(File.getDirRootExternal(),"frases");
_nome = "mensagem"+BA.NumberToString(_id)+".png";
_path = File.getDirRootExternal()+"/frases";
// draw the activity's root view group onto a bitmap of the screen size
_r.Target = _r.GetActivityBA(processBA);
// vg is the root view group held by the activity's BA. Drawing it captures every visible child,
// which is why btn_click hides the controls beforehand.
_r.Target = _r.GetField("vg");
// The bitmap is sized to the activity, so it matches the area that vg covers.
_b.InitializeMutable(mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_c.Initialize2((Bitmap)(_b.getObject()));
_grafa.Target = _c;
// The Android Canvas inside the wrapper is read from its canvas field, because View.draw takes a
// real android.graphics.Canvas.
_grafa.Target = _grafa.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_grafa.Target},new String[]{"android.graphics.Canvas"});
// False means the file is overwritten, not appended to.
_out = File.OpenOutput(_path,_nome,Common.False);
// Written as PNG with quality 100; the enum value is looked up by its name.
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),100,(Bitmap.CompressFormat)(BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG")));
_out.Close();
_p = new Phone();
_in = new IntentWrapper();
// let the media scanner add the saved image to the gallery
_in.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+File.Combine(_path,_nome));
_p.SendBroadcastIntent((Intent)(_in.getObject()));
_mp.Load(File.getDirAssets(),"camera.mp3");
_mp.SetVolume(0.8f,0.8f);
_mp.Play();
// Tag "1" offers the wallpaper. Only the positive Sim button applies it, and the image is then
// reloaded from the saved file.
if ((mostCurrent._comando).equals(BA.NumberToString(1))) { 
_result = Common.Msgbox2("A imagem foi salva na galeria dentro da pasta 'frases'. Deseja configurá-la como o papel de parede do seu dispositivo?","Frases Inspiradoras","Sim","","Não",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_result==Common.DialogResponse.POSITIVE) { 
_setwallpaper(Common.LoadBitmap(_path,_nome));
 };
 }else if((mostCurrent._comando).equals(BA.NumberToString(2))) { 
_f = new String[1];
_f[0] = File.Combine(_path,_nome);
_compartilhar(Common.ArrayToList(_f));
 };
return "";
}
/**
 * Timer handler, fired 3000 ms after a button press. It stops the timer first so it fires only
 * once per press, then takes the screenshot while the controls are hidden. Afterwards it shows the
 * banner and buttons again and hides the title.
 */
public static String  _tmr_tick() throws Exception{
_tmr.setEnabled(Common.False);
_tirafoto();
mostCurrent._btnfoto.setVisible(Common.True);
mostCurrent._btnshare.setVisible(Common.True);
mostCurrent._lbtitulo.setVisible(Common.False);
mostCurrent._anuncio.setVisible(Common.True);
return "";
}
}
