// Stand-in for the 2D engine (absent from the tree): render view keeping the policy's ratio and handing touches to the engine.
package org.anddev.andengine.g.f;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A plain View that draws nothing; AndEngine's render view is a GLSurfaceView drawing the scene.
 */
public class i extends View {
	private org.anddev.andengine.c.a_2 engine;

	public i(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final org.anddev.andengine.c.a_2 pEngine) {
		this.engine = pEngine;
	}

	@Override
	protected void onMeasure(final int pWidthSpec, final int pHeightSpec) {
		int width = MeasureSpec.getSize(pWidthSpec), height = MeasureSpec.getSize(pHeightSpec);
		final float ratio = this.engine.options.policy.ratio;
		if (width > height * ratio) {
			width = Math.round(height * ratio);
		} else {
			height = Math.round(width / ratio);
		}
		this.setMeasuredDimension(width, height);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		this.engine.onTouch(pEvent, this.getWidth(), this.getHeight());
		return true;
	}
}
