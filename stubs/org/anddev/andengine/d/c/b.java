// Stand-in for the 2D engine (absent from the tree): scene of layers, holding timers and touch areas.
package org.anddev.andengine.d.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b {
	private final c[] layers;
	private final List<e> freeAreas = new ArrayList<>();
	private final List<org.anddev.andengine.c.b.b.b> timers = new ArrayList<>();
	private boolean topmostFirst;

	public b(final int pLayerCount) {
		this.layers = new c[pLayerCount];
		for (int i = 0; i < pLayerCount; i++) {
			this.layers[i] = new c();
		}
	}

	public void a() {
	}

	public void b(final boolean pTopmostFirst) {
		this.topmostFirst = pTopmostFirst;
	}

	public c a(final int pIndex) {
		return this.layers[pIndex];
	}

	public void a(final e pArea) {
		this.freeAreas.add(pArea);
	}

	public void a(final e pArea, final int pLayer) {
		this.layers[pLayer].areas.add(pArea);
	}

	public void a(final org.anddev.andengine.c.b.b.b pTimer) {
		this.timers.add(pTimer);
	}

	public void update(final float pSeconds) {
		for (final org.anddev.andengine.c.b.b.b timer : new ArrayList<>(this.timers)) {
			if (timer.update(pSeconds)) {
				this.timers.remove(timer);
			}
		}
		// AndEngine's scene updates every attached entity, but this stub gives per-frame updates
		// only to animated sprites; other children get none.
		for (final c layer : this.layers) {
			for (final org.anddev.andengine.d.a_2 child : new ArrayList<>(layer.children)) {
				if (child instanceof org.anddev.andengine.d.e.a) {
					((org.anddev.andengine.d.e.a) child).update(pSeconds);
				}
			}
		}
	}

	public boolean onTouch(final org.anddev.andengine.f.a.a_2 pEvent) {
		final List<e> order = new ArrayList<>();
		for (final c layer : this.layers) {
			order.addAll(layer.areas);
		}
		order.addAll(this.freeAreas);
		if (this.topmostFirst) {
			Collections.reverse(order);
		}
		for (final e area : order) {
			if (area.offer(pEvent)) {
				return true;
			}
		}
		return false;
	}
}
