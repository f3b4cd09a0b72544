package org.anddev.andengine.sound.media;

import org.anddev.andengine.sound.Engine;

public class MediaPlayerManager extends Engine {
}
