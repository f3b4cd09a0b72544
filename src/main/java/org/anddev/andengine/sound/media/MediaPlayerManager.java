/*
 * Audio manager that adds nothing to its base, so its master volume stays 1.0.
 */
package org.anddev.andengine.sound.media;

import org.anddev.andengine.sound.BaseAudioManager;

public class MediaPlayerManager extends BaseAudioManager {
}
