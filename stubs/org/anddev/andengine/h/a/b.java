// Stand-in for the 2D engine (absent from the tree): game activity running the engine's load hooks in order.
package org.anddev.andengine.h.a;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Runs g, b, c and f in onCreate before any resume, whereas AndEngine's game activity loads
 * resources and scene on the first onResume.
 */
public abstract class b extends Activity {
	protected org.anddev.andengine.c.a_2 q;
	protected org.anddev.andengine.g.f.i r;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.q = this.a();
		if (this.q.options.fullScreen) {
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		this.setRequestedOrientation(this.q.options.orientation == org.anddev.andengine.c.c.b.PORTRAIT
				? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		this.g();
		this.b();
		this.q.setScene(this.c());
		this.f();
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.q.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.q.stop();
	}

	public abstract org.anddev.andengine.c.a_2 a();

	public abstract void b();

	public abstract org.anddev.andengine.d.c.b c();

	public abstract void f();

	protected abstract void g();

	protected FrameLayout.LayoutParams n() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}
}
