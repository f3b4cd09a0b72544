/*
 * Contract for a sound that callers can stop and release.
 */
package org.anddev.andengine.sound;

public interface Sound {
	void stop();

	void release();
}
